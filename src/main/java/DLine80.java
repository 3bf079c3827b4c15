/*
 * Draws white line segments on a black frame from mouse drags: a press records a segment's start,
 * and a release records its end, repaints and moves to the next slot. paint draws every slot up to
 * the current one, and the button clears the slots.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class DLine80 extends JFrame{
	/**
	 * Parallel arrays of start and end points, indexed from 1; slot 0 is never written.
	 */
	int[] posX1 = new int[100];
	int[] posY1 = new int[100];
	int[] posX2 = new int[100];
	int[] posY2 = new int[100];
	/**
	 * The slot the next drag fills; it stops at 99, so any later drags overwrite slot 99.
	 */
	int lineNum = 1;

	JButton btn1;
	public DLine80(String str){
		super(str);
	}
	public static void main(String[] args) {
		DLine80 myLine = new DLine80("n basic");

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
		setSize(1300,800);
		setVisible(true);

		JButton btn1 = new JButton("positioning");
		// A null layout makes setBounds place the button at fixed pixel coordinates.
		setLayout(null);
		btn1.setBounds(50,300,80,20);
		add(btn1);

		getContentPane().setBackground(Color.black);

		btn1.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent evt){
					for (int si = 1; si <= lineNum; si++){
						posX1[si] = 0;
						posY1[si] = 0;
						posX2[si] = 0;
						posY2[si] = 0;
					}
					lineNum = 1;
					repaint();
				}
			}
		);

		addMouseListener(
			new MouseAdapter(){
				public void mousePressed(MouseEvent evt){
					posX1[lineNum] = evt.getX();
					posY1[lineNum] = evt.getY();
				}
				public void mouseReleased(MouseEvent evt){
					posX2[lineNum] = evt.getX();
					posY2[lineNum] = evt.getY();
					repaint();
					// The counter advances after the repaint request; e.g. the first drag fills
					// slot 1 and lineNum becomes 2.
					if (lineNum<99){lineNum++;}
				}
			}
		);
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(Color.white);

		int shiftx = 0;
		int shifty = 0;
			// Both offsets are 0, so the four calls trace the same segment for each slot.
			for (int i=1; i<=lineNum; i++){

				g.drawLine(posX1[i] + shiftx, posY1[i], posX2[i] + shiftx, posY2[i]);
				g.drawLine(posX1[i], posY1[i], posX2[i], posY2[i]);
				g.drawLine(posX1[i], posY1[i] + shifty, posX2[i], posY2[i] + shifty);
				g.drawLine(posX1[i] + shiftx, posY1[i] + shifty, posX2[i] + shiftx, posY2[i] + shifty);
			}


	}
}
