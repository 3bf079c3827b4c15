import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;

public class GraphWrite extends Frame{
	int[] posX1 = new int[100];
	int[] posY1 = new int[100];
	int[] posX2 = new int[100];
	int[] posY2 = new int[100];
	int[] lineColor = new int[100];
	/**
	 * Lines occupy slots 2 to lineNum, and lineColor[lineNum+1] holds the colour waiting for the
	 * next line.
	 */
	int lineNum = 1;
	int curcolor = 7;
	boolean drawflag = false;

	Button btn1;
	Button btn2;
	Button btn3;

	final JFileChooser myFileChooser = new JFileChooser();

	public GraphWrite(String str){ super(str); }

	public static void main(String[] args) {
		GraphWrite myLine = new GraphWrite("graph write");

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
		setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		btn1 = new Button("load");
		btn2 = new Button("save");
		btn3 = new Button("undo");
		Choice ch = new Choice();

		ch.addItem("white");
		ch.addItem("red");
		ch.addItem("blue");
		ch.addItem("magenta");
		ch.addItem("green");
		ch.addItem("cyan");
		ch.addItem("yellow");

		add(btn1);
		add(btn2);
		add(btn3);
		add(ch);
		setVisible(true);
		repaint();

		setBackground(Color.black);


		addMouseListener(
			new MouseAdapter(){
				public void mousePressed(MouseEvent evt){
					// drawflag pairs each press with one release. A slot is taken only on press,
					// and lineNum is capped at 99.
					if(!drawflag){ if (lineNum<99){lineNum++;}
					posX1[lineNum] = evt.getX();
					posY1[lineNum] = evt.getY();
					drawflag = true;}
				}
				public void mouseReleased(MouseEvent evt){
					if (drawflag){
					posX2[lineNum] = evt.getX();
					posY2[lineNum] = evt.getY();
					repaint();
					drawflag = false;
					// The next slot is preset to the current colour so the following drag keeps
					// it.
					lineColor[lineNum+1] = curcolor; }

				}
			}
		);

		ch.addItemListener(
			new ItemListener(){
				public void itemStateChanged(ItemEvent evt){
					String color = (String)evt.getItem();
					// Codes 1 to 7 must agree with paint and with the codes stored in saved files.
					if (color.equals("red")){ lineColor[lineNum+1] = 1; curcolor = 1; }
					if (color.equals("blue")){ lineColor[lineNum+1] = 2; curcolor = 2; }
					if (color.equals("magenta")){ lineColor[lineNum+1] = 3; curcolor = 3; }
					if (color.equals("green")){ lineColor[lineNum+1] = 4; curcolor = 4; }
					if (color.equals("cyan")){ lineColor[lineNum+1] = 5; curcolor = 5; }
					if (color.equals("yellow")){ lineColor[lineNum+1] = 6; curcolor = 6; }
					if (color.equals("white")){ lineColor[lineNum+1] = 7; curcolor = 7; }
				}

			}
		);

		btn1.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent evt){
					int returnVal = myFileChooser.showOpenDialog(GraphWrite.this);
					File f = myFileChooser.getSelectedFile();
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						try {
							FileReader      r = new FileReader(f.getAbsolutePath());
							BufferedReader b = new BufferedReader(r);

							// The first character is the line count. Then come nine characters per
							// line from slot 2: four coordinates divided by 8, their four
							// remainders, and the colour code.
							lineNum = b.read();
							for (int i=2;i<=lineNum;i++){
								// Each coordinate is rebuilt as quotient*8 plus remainder, so 25
								// and 3 give 203.
								posX1[i] = b.read()*8;
								posY1[i] = b.read()*8;
								posX2[i] = b.read()*8;
								posY2[i] = b.read()*8;
								posX1[i] += b.read();
								posY1[i] += b.read();
								posX2[i] += b.read();
								posY2[i] += b.read();
								lineColor[i] = b.read();
							} lineColor[lineNum+1] = curcolor;
							b.close();
							repaint();
							}

						catch (FileNotFoundException e) { e.printStackTrace();	}

						catch (IOException e) {   e.printStackTrace();   }
					}
				}
			}
		);

		btn2.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent evt){
					int returnVal = myFileChooser.showSaveDialog(GraphWrite.this);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						try {

							File f = myFileChooser.getSelectedFile();
							FileWriter w = new FileWriter(f.getAbsolutePath());
							BufferedWriter b = new BufferedWriter(w);
							// write(int) emits one character per value, matching the single read()
							// per value on load.
							b.write(lineNum);
							for (int i=2; i<=lineNum; i++){
								b.write(posX1[i]/8);
								b.write(posY1[i]/8);
								b.write(posX2[i]/8);
								b.write(posY2[i]/8);
								b.write(posX1[i]%8);
								b.write(posY1[i]%8);
								b.write(posX2[i]%8);
								b.write(posY2[i]%8);
								b.write(lineColor[i]);
							}
							b.close();
						}
						catch (FileNotFoundException e) { e.printStackTrace();	}
						catch (IOException e) {   e.printStackTrace();   }
					}
				}

			}
		);

		btn3.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent evt){
					// The dropped slot takes curcolor because it becomes the slot for the next
					// line.
					if (lineNum >=2) {	lineColor[lineNum] = curcolor;	lineNum--; }
					repaint();
				}
			}
		);
	}

	public void paint(Graphics g) {
		g.setColor(Color.white);
		// This shows lineNum and the last start point run together with no separators.
		g.drawString(""+lineNum+""+posX1[lineNum]+""+posY1[lineNum],50,50);
		for (int i=2; i<=lineNum; i++){
			// A code outside 1 to 7 keeps the previous colour, which is white for the first line.
			if (lineColor[i]==1){ g.setColor(Color.red); }
			if (lineColor[i]==2){ g.setColor(Color.blue); }
			if (lineColor[i]==3){ g.setColor(Color.magenta); }
			if (lineColor[i]==4){ g.setColor(Color.green); }
			if (lineColor[i]==5){ g.setColor(Color.cyan); }
			if (lineColor[i]==6){ g.setColor(Color.yellow); }
			if (lineColor[i]==7){ g.setColor(Color.white); }

			// Coordinates are scaled down by 5 with integer division, so 203 becomes 40.
			N80Graph.N80Line(g,posX1[i]/5,posY1[i]/5,posX2[i]/5,posY2[i]/5);
		}

	}
}
