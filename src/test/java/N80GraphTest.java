/*
 * Checks N80Graph's two drawing helpers on images: N80Line fills 5-pixel cells, the same cells
 * whichever end comes first and none for a zero-length line, and N80Put places a loaded N80Char
 * sprite.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class N80GraphTest {
	// The 5-pixel cells that N80Line fills, row by row, as "x,y " pairs.
	static String cells(int x1, int y1, int x2, int y2) {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		N80Graph.N80Line(img.getGraphics(), x1, y1, x2, y2);
		String s = "";
		// A cell counts only when its top-left and bottom-right pixels both differ from the
		// starting black, over the 20 by 20 cells of a 100-pixel image.
		for (int y = 0; y < 20; y++)
			for (int x = 0; x < 20; x++)
				if (img.getRGB(5 * x, 5 * y) != 0xff000000 && img.getRGB(5 * x + 4, 5 * y + 4) != 0xff000000) s += x + "," + y + " ";
		return s;
	}

	@Test
	public void linesFillCellsFromTheLowerEndUpToTheHigherEnd() {
		String shallow = "2,2 3,2 4,3 5,3 6,4 7,4 8,5 9,5 10,6 11,6 ";
		// Cells run from x 2 to 11; the end cell (12,7) is not filled.
		assertEquals(shallow, cells(2, 2, 12, 7));
		assertEquals(shallow, cells(12, 7, 2, 2));
		String steep = "3,1 3,2 3,3 3,4 3,5 4,6 4,7 4,8 4,9 4,10 ";
		assertEquals(steep, cells(3, 1, 5, 11));
		assertEquals(steep, cells(5, 11, 3, 1));
		assertEquals("", cells(6, 6, 6, 6));
	}

	@Test
	public void N80PutDrawsALoadedSpriteInFourPixelCellsAndSkipsCode8() throws Exception {
		// 2 by 2 cells, row by row: red, transparent, green, blue
		File file = File.createTempFile("sprite", ".txt");
		file.deleteOnExit();
		try (FileWriter w = new FileWriter(file)) {
			w.write(new char[] {1, 1, 1, 8, 4, 2});
		}
		N80Char sprite = new N80Char();
		sprite.load(file);
		BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.gray);
		g.fillRect(0, 0, 40, 40);
		N80Graph.N80Put(g, sprite, 1, 2);
		// Cell (1,2) at 4 pixels a cell starts at pixel (4,8), so red covers 4 to 7 across and 8
		// to 11 down.
		assertEquals(Color.red.getRGB(), img.getRGB(4, 8));
		assertEquals(Color.red.getRGB(), img.getRGB(7, 11));
		assertEquals(Color.gray.getRGB(), img.getRGB(8, 8));
		assertEquals(Color.green.getRGB(), img.getRGB(4, 12));
		assertEquals(Color.blue.getRGB(), img.getRGB(11, 15));
		assertEquals(Color.gray.getRGB(), img.getRGB(3, 8));
		assertEquals(Color.gray.getRGB(), img.getRGB(12, 12));
	}
}
