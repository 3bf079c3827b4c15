/*
 * Draws on an AWT Graphics in enlarged blocks: N80Line draws lines in 5-pixel blocks, and N80Put
 * draws N80Char sprites in 4-pixel cells.
 */
import java.awt.Color;
import java.awt.Graphics;

public class N80Graph {
	public static void N80Line(Graphics g,int posX1,int posY1,int posX2,int posY2) {
	double x1,x2,y1,y2;
	x1=posX1;
	x2=posX2;
	y1=posY1;
	y2=posY2;
	int i,j;
	// Steps one unit along the axis with the larger span, from the smaller endpoint up to but not
	// including the larger one, and interpolates the other coordinate. From (0,0) to (4,2) this
	// fills grid blocks (0,0), (1,0), (2,1) and (3,1). Equal endpoints draw nothing.
	if(Math.abs(posX2-posX1)<Math.abs(posY2-posY1)) {
		if((posY2<posY1)&&(posY2!=posY1)) {
			i=posY2;
			while((i<posY1)&&(posY2!=posY1)) {
				g.fillRect(5*(int)(((x2-x1)/(y2-y1))*(i-y1)+x1), 5*i, 5, 5);
				i++;
			}
		} else {
			i=posY1;
			while((i<posY2)&&(posY2!=posY1)) {
				g.fillRect(5*(int)(((x2-x1)/(y2-y1))*(i-y1)+x1), 5*i, 5, 5);
				i++;
			}
		}
	} else {
		if((posX2<posX1)&&(posX2!=posX1)) {
			j=posX2;
			while((j<posX1)&&(posX1!=posX2)) {
				g.fillRect(5*j, 5*(int)(((y2-y1)/(x2-x1))*(j-x1)+y1), 5, 5);
				j++;
			}
		} else {
			j=posX1;
			while((j<posX2)&&(posX1!=posX2)) {
				g.fillRect(5*j, 5*(int)(((y2-y1)/(x2-x1))*(j-x1)+y1), 5, 5);
				j++;
			}
		}
	}
}

	public static void N80Put(Graphics g,N80Char myChar,int posX,int posY) {
	int i,j;
	for(j=0;j<=myChar.height;j++) {
		for(i=0;i<=myChar.width;i++) {
			// Code 8 is skipped, so the pixels beneath stay visible; codes 0 to 7 select a colour.
			if(myChar.getColor(i,j)!=8) {
				if(myChar.getColor(i,j)==0) g.setColor(Color.black);
				if(myChar.getColor(i,j)==1) g.setColor(Color.red);
				if(myChar.getColor(i,j)==2) g.setColor(Color.blue);
				if(myChar.getColor(i,j)==3) g.setColor(Color.magenta);
				if(myChar.getColor(i,j)==4) g.setColor(Color.green);
				if(myChar.getColor(i,j)==5) g.setColor(Color.cyan);
				if(myChar.getColor(i,j)==6) g.setColor(Color.yellow);
				if(myChar.getColor(i,j)==7) g.setColor(Color.white);
				g.fillRect(4*(posX+i), 4*(posY+j), 4, 4);
			}
		}
	}


}
}
