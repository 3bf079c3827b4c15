/*
 * Lets the user draw straight lines by dragging the mouse, choose each line's colour, undo the
 * last line, and save or load the drawing. Lines occupy slots 2 to lineNum of parallel coordinate
 * arrays, and lineNum 1 means no lines. lineColor[lineNum+1] holds the colour for the next line to
 * be drawn, and the mouse, colour, undo and load handlers each update it. paint renders the lines
 * through N80Graph.N80Line on a 5-pixel grid.
 */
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

public class GraphWrite extends Frame {
	int posX1[]=new int[100],posY1[]=new int[100]; //線のはじめの座標
	int posX2[]=new int[100],posY2[]=new int[100]; //線の終わりの座標
	int lineColor[]=new int[101]; //ラインの色の配列

	int lineNum=1; //線の数を数えるための数
	/**
	 * Colour codes 1 to 7 stand for red, blue, magenta, green, cyan, yellow and white, matching
	 * the Choice items and paint.
	 */
	int curcolor=7; //現在の色を保持する変数

	boolean drawflag=false; //ドラッグされたかを判別する変数

	//ボタンの表示
	Button btn1,btn2,btn3;

	// ファイルの選択肢を表示するための変数
	final JFileChooser myFileChooser = new JFileChooser();

	public static void main (String args[]) {
		GraphWrite demo = new GraphWrite("graph write");
		demo.init();

		demo.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	//メインウィンドウの作成
	public GraphWrite(String title) {
		super(title);
	}

	public void init() {
		setSize(1000, 600);
		
		//スペースを空ける
		this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

        btn1 = new Button("load");
        btn2 = new Button("save");
        btn3 = new Button("undo");
		Choice choice1 = new Choice();
		choice1.addItem("white");
		choice1.addItem("red");
		choice1.addItem("blue");
		choice1.addItem("magenta");
		choice1.addItem("green");
		choice1.addItem("cyan");
		choice1.addItem("yellow");
	
  		add(btn1);
  		add(btn2);
  		add(btn3);
		add(choice1);

		setVisible(true);

		repaint();
		setBackground(Color.black);
		setForeground(Color.white);

		//マウス処理
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (drawflag == false) {
					// When 99 lines exist, a new drag overwrites slot 99 instead of adding a slot.
					if(lineNum<99) lineNum++; // 最大99本まで
					posX1[lineNum] = e.getX();
					posY1[lineNum] = e.getY();
					drawflag = true;
				}
			}
	
			public void mouseReleased(MouseEvent e) {
				if (drawflag == true) {
					posX2[lineNum] = e.getX();
			 	    	posY2[lineNum] = e.getY();
			    	repaint();
			    	drawflag= false;
			    	// The current colour goes into the next slot so the following line inherits
			    	// it.
			    	lineColor[lineNum+1]=curcolor;
				}
			}
		});

		//色選択
		choice1.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				String s = (String)e.getItem();
				if (s.equals("red"))  { lineColor[lineNum+1]=1;curcolor=1;};
				if (s.equals("blue"))  { lineColor[lineNum+1]=2;curcolor=2;};
				if (s.equals("magenta"))  { lineColor[lineNum+1]=3;curcolor=3;};
				if (s.equals("green"))  { lineColor[lineNum+1]=4;curcolor=4;};
				if (s.equals("cyan"))  { lineColor[lineNum+1]=5; curcolor=5;};
				if (s.equals("yellow"))  { lineColor[lineNum+1]=6;curcolor=6;};
				if (s.equals("white"))  { lineColor[lineNum+1]=7;curcolor=7;};
			}
		});
		
		// load
		btn1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				int returnVal = myFileChooser.showOpenDialog(GraphWrite.this);
				File file = myFileChooser.getSelectedFile();

				if (returnVal == JFileChooser.APPROVE_OPTION ) {
					try{
						FileReader fr =  new FileReader(file.getAbsolutePath());
						BufferedReader br = new BufferedReader(fr);
						// The file holds one character per value: the line count, then for each
						// line from slot 2 the four coordinates divided by 8, the four remainders,
						// and the colour code, matching the save handler.
						lineNum=br.read(); //今のやつを消し、ロードしたものに変える
						if(lineNum<1) lineNum=1; if(lineNum>99) lineNum=99; // 最大99本まで
						for(int i=2;i<=lineNum;i++){
							// Each coordinate is rebuilt as high*8+low; for example, 51 and 5 give
							// 413.
							posX1[i]=br.read()*8; posY1[i]=br.read()*8;
							posX2[i]=br.read()*8; posY2[i]=br.read()*8;
							posX1[i]+=br.read(); posY1[i]+=br.read();
							posX2[i]+=br.read(); posY2[i]+=br.read();
							lineColor[i]=br.read();
						}
					    lineColor[lineNum+1]=curcolor;
						br.close();
						repaint();
					}catch(FileNotFoundException fe){   //例外処理
						fe.printStackTrace();        //スタックの内容を表示
					}catch(IOException ioe){              //例外処理
						ioe.printStackTrace();       //スタックトレースを表示
					}
				}
			}
		});

		// save
		btn2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				int returnVal = myFileChooser.showSaveDialog(GraphWrite.this);

				if (returnVal == JFileChooser.APPROVE_OPTION) {
					try{
						File file = myFileChooser.getSelectedFile();
						FileWriter fw =  new FileWriter(file.getAbsolutePath());
						BufferedWriter bw = new BufferedWriter(fw);
						bw.write(lineNum);
						for(int i=2;i<=lineNum;i++){
							// Each coordinate is written as its quotient and remainder by 8; for
							// example, x=413 is written as 51 then 5.
							bw.write(posX1[i]/8); bw.write(posY1[i]/8);
							bw.write(posX2[i]/8); bw.write(posY2[i]/8);
							bw.write(posX1[i]%8); bw.write(posY1[i]%8);
					    	bw.write(posX2[i]%8); bw.write(posY2[i]%8);
					    	bw.write(lineColor[i]);
						}
						bw.close();
					}catch(FileNotFoundException fe){   //例外処理
						fe.printStackTrace();        //スタックの内容を表示
					}catch(IOException ioe){              //例外処理
						ioe.printStackTrace();       //スタックトレースを表示
					}
				}
			}
		});

		// undo
		btn3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Copies the current colour into the slot that becomes the next-colour slot once
				// lineNum drops, and slot 1 is never removed.
				if (lineNum>=2) {lineColor[lineNum]=curcolor;lineNum--;};
				repaint();
			};
		});

	}

	public void paint(Graphics g) {
		g.setColor(Color.white);
		// Draws lineNum and the start point of the last line as one concatenated number string
		// near the top-left corner.
		g.drawString("" + lineNum + "" + posX1[lineNum] + ""
				+ posY1[lineNum] , 50, 50);

		for(int i=2; i<=lineNum; i++) {
			if(lineColor[i]==1) g.setColor(Color.red);
			if(lineColor[i]==2) g.setColor(Color.blue);
			if(lineColor[i]==3) g.setColor(Color.magenta);
			if(lineColor[i]==4) g.setColor(Color.green);
			if(lineColor[i]==5) g.setColor(Color.cyan);
			if(lineColor[i]==6) g.setColor(Color.yellow);
			if(lineColor[i]==7) g.setColor(Color.white);
			// Coordinates are divided by 5 here, and N80Line multiplies them back by 5 with
			// 5-pixel blocks, so x=413 is drawn at pixel 410.
			N80Graph.N80Line(g,posX1[i]/5,posY1[i]/5 , posX2[i]/5,posY2[i]/5);
		}


	}

}
