/*
 * Abstract Graphics2D subclass adding N80Line, which draws from the given point to 100 pixels
 * further right and down.
 */
import java.awt.Graphics2D;

public abstract class N80Graph2 extends Graphics2D {
	public void N80Line(int x1, int y1) {
		drawLine(x1,y1,x1+100,y1+100);
	}
}
