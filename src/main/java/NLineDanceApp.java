/*
 * Runs a bouncing-line trail animation as an applet, with the applet host calling init, start and
 * stop instead of a main method. init prepares the off-screen image, random head endpoints,
 * velocities and a mouse listener that reverses all velocities; start spawns the drawing thread;
 * stop clears the shared static thread field. The run loop continues only while that field still
 * points at the running thread, so stop ends it after the current frame. Both x and y bounce
 * between 0 and 120, and frames are 20 ms apart.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class NLineDanceApp extends Applet implements Runnable {
	private static Thread th = null;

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

	public void init() {
		setBackground(Color.black);
		setSize(1300, 800);
		setVisible(true);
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

	public void update(Graphics g) {
		paint(g);
	}

	public void start() {
		if (th == null) {
			th = new Thread(this);
			th.start();
		}
	}

	/**
	 * Setting th to null is the only exit signal: the loop in run compares it with the current
	 * thread, and a later start sees null and creates a fresh thread.
	 */
	public void stop() {
		th = null;
	}

	public void run() {
		// Ends the loop once stop clears th; the check runs at the top of each frame, so one last
		// frame may still draw.
		while (th == Thread.currentThread()) {
			offg.setColor(Color.black);
			offg.fillRect(0, 0, 1300, 1000);
			// Reversing only while moving outward keeps the head from flipping back and forth
			// while it sits past the bound; the new speed is 5 to 9.
			if (x1[0] >= 120 & dx1 > 0) {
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
			if (x2[0] >= 120 & dx2 > 0) {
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
			
			// Shifts history up one slot from the top so no entry is overwritten before it is
			// copied; linenum caps at 18 so the write at i + 1 stays within the 20-slot arrays.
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
			
			
			// Each stored line i takes the colour picked by (ctr - i) % 7, so positions keep their
			// colour as they age; negative differences match no branch and are skipped.
			for (i = 0; i <= linenum; i++) {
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
			// repaint leads to update, which calls paint directly, copying the finished buffer in
			// one draw.
			repaint();
			try {
				th.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
