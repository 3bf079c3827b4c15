import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import org.junit.Test;

public class DLine80Test {
	static final int WHITE = 0xffffffff, BLACK = 0xff000000;

	// MouseEvent's set-up takes the AWT lock. Made from a test while a window is up, it can meet the
	// toolkit thread, which holds that lock for the window's first mouse crossing and waits for the
	// set-up: each waits on the other. Test classes that make mouse events set it up before windows.
	static {
		MouseEvent.getMouseModifiersText(0);
	}

	// A drag as the mouse gives it to the frame: a press, then a release.
	static void drag(Component d, int x1, int y1, int x2, int y2) {
		d.dispatchEvent(new MouseEvent(d, MouseEvent.MOUSE_PRESSED, 0, 0, x1, y1, 1, false, MouseEvent.BUTTON1));
		d.dispatchEvent(new MouseEvent(d, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y2, 1, false, MouseEvent.BUTTON1));
	}

	// Paints the frame over an image left white, as an old frame on screen would be.
	static BufferedImage paint(DLine80 d) {
		BufferedImage img = new BufferedImage(1300, 800, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 1300, 800);
		d.paint(g);
		return img;
	}

	@Test
	public void dragsDrawWhiteOnBlackAndPositioningWipesThem() {
		DLine80 d = new DLine80("n basic");
		d.init();
		try {
			drag(d, 300, 200, 500, 200);
			drag(d, 400, 400, 400, 600);
			assertEquals(3, d.lineNum);
			assertEquals(300, d.posX1[1]);
			assertEquals(600, d.posY2[2]);
			BufferedImage img = paint(d);
			assertEquals(WHITE, img.getRGB(450, 200));
			assertEquals(WHITE, img.getRGB(400, 500));
			assertEquals(BLACK, img.getRGB(450, 300));

			((JButton) d.getContentPane().getComponent(0)).doClick();
			assertEquals(1, d.lineNum);
			assertEquals(0, d.posX1[1] + d.posY1[1] + d.posX2[1] + d.posY2[1]);
			assertEquals(0, d.posX1[2] + d.posY1[2] + d.posX2[2] + d.posY2[2]);
			img = paint(d);
			assertEquals(BLACK, img.getRGB(450, 200));
			assertEquals(BLACK, img.getRGB(400, 500));
		} finally {
			d.dispose();
		}
	}
}
