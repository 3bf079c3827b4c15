import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class NLineDanceTest {
	@Rule
	public Timeout timeout = Timeout.seconds(20);

	static {
		MouseEvent.getMouseModifiersText(0); // before any window: see DLine80Test
	}

	// The named int fields of the animation, or the head entry of the named arrays. NLineDance and
	// NLineDanceApp share the names.
	static int[] ints(Component app, String... names) throws Exception {
		int[] values = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			Object value = app.getClass().getDeclaredField(names[i]).get(app);
			values[i] = value instanceof int[] ? ((int[]) value)[0] : (Integer) value;
		}
		return values;
	}

	// After init(): a click reverses all four speeds; once started, the head line moves and a frame
	// of the off-screen image holds coloured cells.
	static void clickReversesAndStartAnimates(Component app, Runnable start) throws Exception {
		app.dispatchEvent(new MouseEvent(app, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1));
		assertArrayEquals(new int[] {-10, -5, -10, -5}, ints(app, "dx1", "dy1", "dx2", "dy2"));
		int[] head = ints(app, "x1", "y1", "x2", "y2");
		start.run();
		Image off = (Image) app.getClass().getDeclaredField("off").get(app);
		BufferedImage img = new BufferedImage(1300, 1000, BufferedImage.TYPE_INT_RGB);
		while (true) {
			img.getGraphics().drawImage(off, 0, 0, null);
			if (Arrays.stream(img.getRGB(0, 0, 1300, 1000, null, 0, 1300)).anyMatch(rgb -> rgb != 0xff000000)) break;
			Thread.sleep(50);
		}
		assertFalse(Arrays.equals(head, ints(app, "x1", "y1", "x2", "y2")));
	}

	@Test
	public void nLineDanceAnimatesAndAClickReversesIt() throws Exception {
		NLineDance app = new NLineDance("line dance");
		app.init();
		try {
			clickReversesAndStartAnimates(app, app::start);
		} finally {
			app.dispose();
		}
	}

	@Test
	public void nLineDanceAppAnimatesInItsHostAndAClickReversesIt() throws Exception {
		// The host's part: a frame that holds the applet, then init() and start().
		Frame host = new Frame("NLineDanceApp");
		NLineDanceApp app = new NLineDanceApp();
		host.add(app);
		host.setSize(1300, 800);
		host.setVisible(true);
		try {
			app.init();
			clickReversesAndStartAnimates(app, app::start);
		} finally {
			host.dispose();
		}
	}
}
