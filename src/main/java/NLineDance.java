/*
 * Animates a line segment whose two endpoints bounce inside a small box, leaving a trail of
 * earlier positions drawn in cycling colours. main builds the frame, then calls init to set up the
 * off-screen image, random endpoints and velocities, then calls start to launch a single thread
 * that runs run forever. Each pass of run clears the image, bounces the head endpoints, shifts the
 * position history one slot, moves the head, draws every stored line, then requests a repaint so
 * paint copies the image to the screen. A mouse press reverses all four velocities.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class NLineDance extends JFrame implements Runnable {
	/**
	 * Static, so start launches at most one animation thread; a second start call sees it non-null
	 * and does nothing.
	 */
	private static Thread th = null;

	/**
	 * History of line endpoints: index 0 is the moving head and higher indexes are older
	 * positions; 20 slots hold the shift loop, whose largest write index is 19 once linenum stops
	 * at 18.
	 */
	int x1[] = new int[20];
	int y1[] = new int[20];
	int x2[] = new int[20];
	int y2[] = new int[20];
	int dx1, dx2, dy1, dy2, cellnum = 0;
	int t = 0, ctr = 0, linenum = 1;
	double r;
	int i, j, k;
	int ct, ct2, dct;
	Image off;
	Graphics offg;

	public NLineDance(String title) {
		super(title);
	}

	public static void main(String[] args) {
		NLineDance app = new NLineDance("line dance");

		app.init();
		app.start();

		app.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	public void init() {
		setBackground(Color.black);
		setSize(1300, 800);
		setVisible(true);
		// Drawing goes to this buffer first and paint copies it whole, so the screen never shows a
		// half-cleared frame.
		off = createImage(1300, 1000);
		offg = off.getGraphics();

		x1[0] = (int) Math.floor(Math.random() * 100 + 1);
		y1[0] = (int) Math.floor(Math.random() * 100 + 1);
		x2[0] = (int) Math.floor(Math.random() * 100 + 1);
		y2[0] = (int) Math.floor(Math.random() * 100 + 1);
		dx1 = 10;
		dy1 = 5;
		dx2 = 10;
		dy2 = 5;
		ct = 0;
		dct = 1;
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				dx1 = -dx1;
				dx2 = -dx2;
				dy1 = -dy1;
				dy2 = -dy2;
			}
		});
	}

	public void paint(Graphics g) {
		g.drawImage(off, 0, 0, this);
	}

	/**
	 * Skips the default update, which clears the window before paint, so frames swap without
	 * flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void start() {
		if (th == null) {
			th = new Thread(this);
			th.start();
		}
	}

	public void run() {
		while (true) {
			offg.setColor(Color.black);
			offg.fillRect(0, 0, 1300, 1000);
			// The new speed is 5 to 9 (floor of random*5 gives 0..4, plus 5); the dx1 > 0 test
			// makes the reversal happen once per wall contact rather than every frame while the
			// head is past the bound.
			if (x1[0] >= 200 & dx1 > 0) {
				dx1 = -1 * ((int) Math.floor(Math.random() * 5) + 5);

			}
			if (x1[0] <= 0 & dx1 < 0) {
				dx1 = (int) Math.floor(Math.random() * 5) + 5;
			}
			if (y1[0] >= 120 & dy1 > 0) {
				dy1 = -1 * ((int) Math.floor(Math.random() * 5) + 5);
			}
			if (y1[0] <= 0 & dy1 < 0) {
				dy1 = (int) Math.floor(Math.random() * 5) + 5;
			}
			if (x2[0] >= 200 & dx2 > 0) {
				dx2 = -1 * ((int) Math.floor(Math.random() * 5) + 5);
			}
			if (x2[0] <= 0 & dx2 < 0) {
				dx2 = (int) Math.floor(Math.random() * 5) + 5;
			}
			if (y2[0] >= 120 & dy2 > 0) {
				dy2 = -1 * ((int) Math.floor(Math.random() * 5) + 5);
			}
			if (y2[0] <= 0 & dy2 < 0) {
				dy2 = (int) Math.floor(Math.random() * 5) + 5;
			}
			
			// Walks from the oldest slot down so each value is copied before it is overwritten;
			// copying upward would smear index 0 across the whole trail.
			for (i = linenum; i >= 0; i--) {
				x1[i + 1] = x1[i];
				y1[i + 1] = y1[i];
				x2[i + 1] = x2[i];
				y2[i + 1] = y2[i];
			}
			if(linenum<18) {
				linenum++;
			}
			
			x1[0] += dx1;
			y1[0] += dy1;
			x2[0] += dx2;
			y2[0] += dy2;
			ctr++;
			
			
			for (i = 0; i <= linenum; i++) {
				// Colour depends on ctr - i, so a position keeps its colour as it ages while new
				// heads cycle through seven colours; when ctr - i is negative, e.g. ctr 3 and i 5
				// gives -2, Java's remainder is negative, no branch matches and that line is not
				// drawn.
				if ((ctr - i) % 7 == 0) {
					offg.setColor(Color.white);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}
				if ((ctr - i) % 7 == 1) {
					offg.setColor(Color.red);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}
				if ((ctr - i) % 7 == 2) {
					offg.setColor(Color.blue);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}
				if ((ctr - i) % 7 == 3) {
					offg.setColor(Color.magenta);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}
				if ((ctr - i) % 7 == 4) {
					offg.setColor(Color.green);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}
				if ((ctr - i) % 7 == 5) {
					offg.setColor(Color.cyan);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}
				if ((ctr - i) % 7 == 6) {
					offg.setColor(Color.yellow);
					N80Graph.N80Line(offg, x1[i], y1[i], x2[i], y2[i]);
				}

			}
			
			repaint();
			try {
				th.sleep(40);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
