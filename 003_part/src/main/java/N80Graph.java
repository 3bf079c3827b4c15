import java.awt.Graphics;

public class N80Graph {
	// Draws a line on a 5-pixel grid, stepping along the longer axis.
	public static void N80Line(Graphics g, int x1, int y1, int x2, int y2) {
		double x1h = x1;
		double x2h = x2;
		double y1h = y1;
		double y2h = y2;
		double x;
		double y;
		double m;

		int i = 0;
		// Steep lines step along y, so y2 and y1 differ and the slope never divides by zero. The
		// end cell is excluded, and equal endpoints draw nothing.
		if (Math.abs(x2 - x1) < Math.abs(y2 - y1)) {
			if (y2 < y1 && y2!=y1) {
				for (i = y2; i < y1 && y2!=y1; i++) {
					m = (x2h - x1h) / (y2h - y1h);
					x = m * (i - y1h) + x1h;
					// The cast comes before scaling, so x of 2.6 lands in cell 2, at pixel 10.
					g.fillRect((int) x*5, i*5, 5, 5);
				}
			} else {
				for (i = y1; i < y2 && y2!=y1; i++) {
					m = (x2h - x1h) / (y2h - y1h);
					x = m * (i - y1h) + x1h;
					g.fillRect((int) x*5, i*5, 5, 5);

				}
			}
		} else {
			if (x2 < x1&& x2!=x1) {
				for (i = x2; i < x1 && x1!=x2; i++) {
					m = (y2h - y1h) / (x2h - x1h);
					y = m * (i - x1h) + y1h;
					g.fillRect(i*5, (int)y*5, 5, 5);
				}
			} else {
				for (i = x1; i < x2 && x1!=x2; i++) {
					m = (y2h - y1h) / (x2h - x1h);
					y = m * (i - x1h) + y1h;
					g.fillRect(i*5, (int)y*5, 5, 5);
				}
			}
		}
	}
}
