/*
 * Drives a shown GraphWrite through its own listeners: drags go through DLine80Test's helper,
 * colours are sent as Choice item events and buttons as action events, and a second thread answers
 * the file chooser. The tests cover a coloured drag and its undo, a 98-line save and reload, count
 * clamping and a cancelled load.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class GraphWriteTest {
	static {
		MouseEvent.getMouseModifiersText(0); // before any window: see DLine80Test
	}

	/**
	 * other stays null unless a test opens a second frame; close disposes whichever exist.
	 */
	GraphWrite gw = open(), other;

	static GraphWrite open() {
		GraphWrite g = new GraphWrite("graph write");
		g.init();
		return g;
	}

	@After
	public void close() {
		gw.dispose();
		if (other != null) other.dispose();
	}

	void drag(int x1, int y1, int x2, int y2) {
		DLine80Test.drag(gw, x1, y1, x2, y2);
	}

	void choose(String colour) {
		// Index 3 is the Choice, added after the load, save and undo buttons.
		Choice choice = (Choice) gw.getComponent(3);
		// The listener casts the item to String, so passing the colour name works without changing
		// the Choice's selection.
		choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, colour, ItemEvent.SELECTED));
	}

	static void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	// Presses the button and answers the file chooser it opens, as the user would: picks the file,
	// then approves or cancels, again until the dialog has taken the answer.
	static void pressAndAnswer(Button b, JFileChooser chooser, File file, boolean approve) throws Exception {
		Thread answer = new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(100);
					SwingUtilities.invokeLater(() -> {
						if (!chooser.isShowing()) return;
						chooser.setSelectedFile(file);
						if (approve) chooser.approveSelection(); else chooser.cancelSelection();
					});
				}
			} catch (InterruptedException e) {
			}
		});
		answer.start();
		// dispatchEvent runs the listener on this thread, and the open or save dialog blocks it
		// until the answering thread closes the dialog.
		press(b);
		answer.interrupt();
		answer.join();
		// Waits out any answer task still queued, so none touches the chooser later.
		SwingUtilities.invokeAndWait(() -> {});
	}

	static File tempFile() throws Exception {
		File file = File.createTempFile("drawing", ".txt");
		file.deleteOnExit();
		return file;
	}

	@Test
	public void aDragTakesTheChosenColourAndUndoDropsIt() {
		assertEquals(Color.white, gw.btn1.getForeground());
		choose("blue");
		drag(203, 100, 403, 150);
		assertEquals(2, gw.lineNum);
		assertEquals(2, gw.lineColor[2]);
		assertEquals(203, gw.posX1[2]);
		assertEquals(150, gw.posY2[2]);
		BufferedImage img = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
		gw.paint(img.createGraphics());
		// 203/5 is cell 40 and 100/5 is cell 20, which N80Line scales back to pixel (200,100).
		assertEquals(0xff0000ff, img.getRGB(200, 100));

		press(gw.btn3);
		assertEquals(1, gw.lineNum);
		img = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
		gw.paint(img.createGraphics());
		assertEquals(0xff000000, img.getRGB(200, 100));
	}

	@Test
	public void aSavedDrawingOf98LinesLoadsBackExactly() throws Exception {
		String[] colours = {"red", "blue", "magenta", "green", "cyan", "yellow", "white"};
		for (int i = 0; i < 98; i++) {
			choose(colours[i % 7]);
			drag(203 + i, 10 + i, 5 * i, 590 - i);
		}
		assertEquals(99, gw.lineNum);
		File file = tempFile();
		pressAndAnswer(gw.btn2, gw.myFileChooser, file, true);

		other = open();
		pressAndAnswer(other.btn1, other.myFileChooser, file, true);
		assertEquals(99, other.lineNum);
		assertArrayEquals(gw.posX1, other.posX1);
		assertArrayEquals(gw.posY1, other.posY1);
		assertArrayEquals(gw.posX2, other.posX2);
		assertArrayEquals(gw.posY2, other.posY2);
		// Slot 100 holds each frame's own pending colour rather than file data, so it is left out.
		assertArrayEquals(Arrays.copyOf(gw.lineColor, 100), Arrays.copyOf(other.lineColor, 100));
	}

	@Test
	public void aLoadedCountIsKeptWithinTheDrawingsSlots() throws Exception {
		File file = tempFile();
		// The count is cut to 99; reads past the end return -1 rather than throwing, so the load
		// completes.
		Files.write(file.toPath(), new byte[] {100});
		pressAndAnswer(gw.btn1, gw.myFileChooser, file, true);
		assertEquals(99, gw.lineNum);

		// An empty file reads -1 as the count, which is raised to 1.
		Files.write(file.toPath(), new byte[0]);
		pressAndAnswer(gw.btn1, gw.myFileChooser, file, true);
		assertEquals(1, gw.lineNum);
	}

	@Test
	public void cancellingTheLoadChangesNothing() throws Exception {
		drag(10, 10, 100, 100);
		File file = tempFile();
		pressAndAnswer(gw.btn2, gw.myFileChooser, file, true);
		drag(20, 20, 200, 200);
		pressAndAnswer(gw.btn1, gw.myFileChooser, file, false);
		assertEquals(3, gw.lineNum);
		assertEquals(200, gw.posX2[3]);
	}
}
