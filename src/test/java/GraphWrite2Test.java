/*
 * Paints a GraphWrite2 frame, never shown, into a 300 by 300 image and checks that the diagonal
 * from (100,100) to (200,200) is white.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphWrite2Test {
	@Test
	public void paintDrawsTheDiagonalOfN80Graph2() {
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		new GraphWrite2("graph write").paint(img.createGraphics());
		int white = 0xffffffff;
		assertEquals(white, img.getRGB(100, 100));
		assertEquals(white, img.getRGB(150, 150));
		assertEquals(white, img.getRGB(200, 200));
		// A fresh TYPE_INT_RGB image reads as opaque black, so black here means untouched.
		assertEquals(0xff000000, img.getRGB(150, 160));
		assertEquals(0xff000000, img.getRGB(160, 150));
		assertEquals(0xff000000, img.getRGB(201, 201));
	}
}
