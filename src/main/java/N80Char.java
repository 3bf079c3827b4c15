/*
 * Holds one sprite as a grid of colour codes read from a character file. Width and height come
 * first and give the largest column and row index. Then (height+1)*(width+1) codes follow row by
 * row, stored as color[col][row], so getColor takes x then y.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class N80Char {
	int width;
	int height;
	int color[][]=new int[100][100];

	public void load(File file){
			try{
				FileReader fr =  new FileReader(file.getAbsolutePath());
					BufferedReader br = new BufferedReader(fr);
					width=br.read();
					height=br.read();
					for (int row=0;row<=height;row++){
						for (int col=0;col<=width;col++){
							color[col][row]=br.read();
						}
					}
					br.close();
				}catch(FileNotFoundException fe){   //例外処理
					fe.printStackTrace();        //スタックの内容を表示
				}catch(IOException ioe){              //例外処理
					ioe.printStackTrace();       //スタックトレースを表示
				}

	}

	public int getColor(int x,int y){
		return(color[x][y]);
	}
}
