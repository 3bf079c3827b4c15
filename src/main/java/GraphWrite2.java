/*
 * Opens a 500 by 500 frame that exits the program on close and, on each paint, casts the Graphics
 * to Graphics2D, wraps it in N80Graph2Impl and calls N80Line at (100,100).
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GraphWrite2 extends Frame{
	public GraphWrite2(String str){ super(str); }

	public static void main(String[] args) {
		GraphWrite2 myLine = new GraphWrite2("graph write");

		myLine.init();
		myLine.addWindowListener(
			new WindowAdapter(){
				public void windowClosing(WindowEvent v){
					System.exit(0);
				}
			}
		);
	}

	public void init(){
		setSize(500,500);
		setVisible(true);
		repaint();
	}

	public void paint(Graphics g) {
		new N80Graph2Impl((Graphics2D)g).N80Line(100,100);
	}
}
