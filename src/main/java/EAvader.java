/*
 * Runs a small shooter game in an AWT window: the ship moves on a 0 to 100 grid and fires upward
 * at a 5 by 4 block of invaders, and invader bombs end the game on contact. The key listener only
 * sets movement and bullet state. The run loop on its own thread advances invaders, player,
 * bullets and bombs each frame, then calls repaint. paint composes everything off-screen with
 * N80Graph.N80Put, which scales each grid unit to 4 pixels. init must run before start, because
 * the loop and paint need the loaded sprites and the off-screen buffer.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

public class EAvader extends Frame implements Runnable{
	Image bimg1,off;
	Graphics offg;

	//スレッドの宣言
	private static Thread thread = null;

	//ゲーム関係の変数
	int x=80,y=80,score=0;

	int enemyX[]=new int[20],enemyY[]=new int[20],bulletX[]=new int[20],bulletY[]=new int[20];

	/**
	 * Bomb slots run from index 1 to bombflag, which counts live bombs and stays at most 4.
	 * Positions and steps are doubles, so slanted paths build up fractional movement.
	 */
	double bombX[]={0,0,0,0,0,0,0,0,0,0},bombY[]={0,0,0,0,0,0,0,0,0,0},//爆弾の位置
	bombDx[]={0,0,0,0,0,0,0,0,0,0},bombDy[]={0,0,0,0,0,0,0,0,0,0};//移動ベクトルの設定
	double angle;//敵の位置(爆弾の方向)

	int bombIntX,bombIntY;//描画用の爆弾の整数座標

	int aimx,aimy;

	//敵の処理関係
	int xright,xleft; //敵が右もしくは左に限界まで到達した時に折り返すため

	/**
	 * counter counts frames for the 50-frame invader step. dx and dy are the player's per-frame
	 * step of -1, 0 or 1, set by the arrow keys.
	 */
	int counter=0,dx=0,dy=0,edx=4,//敵の移動ベクトル。xright>100かxleft<0の条件を満せば、反転させる
	invctr=1,//宣言”1”の時と”-1”の時で異なるイラストに切り替える
	invnum=19,//invaderの数
	bulletnum=0;//bulletの数

	//キー関連変数(0:右,1:左,2:上,3:下)
	int inkey,outkey;
	/**
	 * There is one flag per arrow key, so releasing a key zeroes dx or dy only when the opposing
	 * key on that axis is no longer held.
	 */
	int[] keycheck={0,0,0,0};

	//フラグ変数
	boolean keyflag=false,
			bulletflag=false,
			drawflag=false;
	int bombflag=0;
	boolean gameflag=true;
	boolean startflag=false;

	//ボタン
	Button btn1,btn2,btn3;

	//ファイルの指定
	File shipFile = new File("myship.txt");
	File invaderFile = new File("invader.txt");
	File bulletFile = new File("bullet.txt");
	File invader2File = new File("invader2.txt");
	File bombFile = new File("bomb.txt");


	//グラフィックの表示
	N80Char myship =new N80Char();
	N80Char bullet =new N80Char();
	N80Char inv =new N80Char();
	N80Char inv2 =new N80Char();
	N80Char bomb =new N80Char();


	public static void main (String args[]){
		EAvader demo= new EAvader("graph write");
		demo.init();

		//スレッドを開始
		demo.start();

		demo.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
	}

	public EAvader(String title) {
		super(title);
	}

	public void init(){//window作っとる

		// Invader i sits at column i%5 and row i/5, 10 units apart; for example, i=7 lands at (20,
		// 30).
		for(int i=0;i<=invnum;i++){
			enemyX[i]=(i%5)*10;//5列に並ぶ
			enemyY[i]=(i/5)*10+20;//4段に並ぶ
		}
		xright=80;
		xleft=20;
		edx=4;

		//ウィンドウサイズ
		setSize(1000, 600);
		

		setVisible(true);
		//ダブルバッファ用のイメージを作成し，そのGraphicsを用意
		off=createImage(1000, 600);
		offg=off.getGraphics();

		bimg1=Toolkit.getDefaultToolkit().getImage("pic3.jpg");//背景用の画像


		myship.load(shipFile);
		inv.load(invaderFile);
		bullet.load(bulletFile);
		inv2.load(invader2File);
		bomb.load(bombFile);


		repaint();
		setBackground(Color.black);

		//キーイベント処理
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(gameflag==true){//ゲーム中状態(xの正負判定でx,yの操作決める)
					if(e.getKeyCode()==KeyEvent.VK_RIGHT) {
						dx=1;
						keycheck[0]=1;

					}
					if(e.getKeyCode()==KeyEvent.VK_LEFT) {
						dx=-1;
						keycheck[1]=1;

					}
					if(e.getKeyCode()==KeyEvent.VK_UP) {
						dy=-1;
						keycheck[2]=1;

					}
					if(e.getKeyCode()==KeyEvent.VK_DOWN) {
						dy=1;
						keycheck[3]=1;

					}

					// bulletnum is incremented before the store, so the first shot fills slot 1,
					// slot 0 is never used, and at most 19 bullets exist.
					if((e.getKeyCode()==KeyEvent.VK_SPACE)&(bulletnum<19)){//スペース押されたら
						bulletnum++;
						bulletX[bulletnum]=x;
						bulletY[bulletnum]=y;
						

					}
					repaint(); //Component.paintの呼び出し
					inkey=e.getKeyCode();
				}
			}

			//キーが離された時
			public void keyReleased(KeyEvent e){
				outkey=e.getKeyCode();

				//右キーを離した時
				if((outkey==KeyEvent.VK_RIGHT)&(keycheck[0]==1)){
					keycheck[0]=0;
					if(keycheck[1]==0) dx=0;

				}
				//左キー
				if((outkey==KeyEvent.VK_LEFT)&(keycheck[1]==1)){
					keycheck[1]=0;
					if(keycheck[0]==0) dx=0;

				}
				//上キーを離した時
				if((outkey==KeyEvent.VK_UP)&(keycheck[2]==1)){
					keycheck[2]=0;
					if(keycheck[3]==0) dy=0;

				}
				//下キーを離した時
				if((outkey==KeyEvent.VK_DOWN)&(keycheck[3]==1)){
					keycheck[3]=0;
					if(keycheck[2]==0) dy=0;

				}
				keyflag=false;//初期状態に戻す
			}
		});
	}//init()メソッドの終わり

	public void start(){
		//スレッドがnullなら，ペイントスレッド生成
		if(thread==null){
			// The thread field is static and checked for null, so repeated start calls launch only
			// one game loop.
			thread=new Thread(this);
			thread.start();
		}
	}
	
	public void run(){
		//これがペイントスレッド
		/*自己ループによる繰り返し*/
		while(gameflag){
			if(counter%50==0){//50フレーム毎に敵を動かす
				// Once the previous step has pushed the right edge past 100 (moving right) or the
				// left edge below 0 (moving left), this reverses direction and drops every row by
				// 10. Otherwise it shifts all live invaders by edx and recomputes both edges from
				// the new positions.
				if((edx>0&xright>100)|(edx<0&xleft<0)){//左右の端まで来たとき
					edx=-edx;
					for(int i=0;i<=19;i++) enemyY[i]=enemyY[i]+10;
				}else{//まだセーフ
					//右端左端を再計算
					xleft=enemyX[0];
					xright=enemyX[0];
					

					for(int i=0;i<=invnum;i++){
						enemyX[i]=enemyX[i]+edx;
						if(xleft>enemyX[i])xleft=enemyX[i];
						if(xright<enemyX[i])xright=enemyX[i];
					}
					
					

				}
				invctr=-invctr;//invctrの符号を変えて絵を切り替える
			}

			//プレイヤーの位置座標を更新
			x=x+dx;
			y=y+dy;

			
			//プレイヤーの画面内移動
			if(x<0) x=0;
			if(x>100) x=100;
			if(y<0) y=0;
			if(y>100) y=100;

			counter++;

			//*******弾丸関連の処理
			if(bulletnum>0){//撃ったとき
				for(int i=1;i<=bulletnum;i++){//弾丸の数だけ位置更新
					bulletY[i]=bulletY[i]-5;//上に移動

					// A bullet that leaves the top is removed by shifting the later slots down one
					// place.
					if(bulletY[i]<=0){//枠外に到達したとき
						if(i!=bulletnum){//末尾でない場合
							for( int j=i;j<=bulletnum-1;j++){
								bulletX[j] = bulletX[j + 1];
								bulletY[j] = bulletY[j + 1];
							}
						}bulletnum--;
					}
				}
			}

			//*******当たり判定
			for(int i=1;i<=bulletnum;i++){
				for(int j=0;(j<=invnum)&(i<=bulletnum);j++){
					// A hit is any bullet within 4 units of an invader on both axes. Both the
					// invader and the bullet are removed by shifting the later entries down.
					if((Math.abs(bulletX[i]-enemyX[j])<4)&(Math.abs(bulletY[i]-enemyY[j])<4)){
						//弾丸が当たったとき
						//敵を１匹消す
						if(j<invnum){//敵末尾以外
							for(int k=j;k<=invnum-1;k++){
								enemyX[k]=enemyX[k+1];
								enemyY[k]=enemyY[k+1];
							}
						}
						if(i!=bulletnum){//末尾の弾丸以外
							for(int k=i;k<=bulletnum-1;k++){
								bulletX[k]=bulletX[k+1];
								bulletY[k]=bulletY[k+1];
							}
						}
						bulletnum--;
						invnum--;
						score++;
						// When the last invader falls, invnum reaches -1 and the full 20-invader
						// formation is rebuilt at its start position.
						if(invnum<0){//敵殲滅
							
							invnum=19;//Invaderの数を再設定


							xright=80;
							xleft=0;


							for(int k=0;k<=invnum;k++){
								enemyX[k]=(k%5)*10;
								enemyY[k]=(k/5)*10+20;
							}
						}
					}
				}
			}
			//*******爆弾の生成＠ランダムで選ばれたinvader
			if(bombflag<4){//4発までは
				bombflag++;
				int i;

				// Truncation picks an index from 0 up to invnum-1.
				i=(int)(Math.random()*invnum);//ランダムにinvaderを選ぶ

				//Math.random(0から1未満の数)

				aimx=x;
				aimy=y;


				if((x!=enemyX[i])&(y!=enemyY[i])){//片方まっすぐ飛んでくる系じゃない
					// atan of the slope gives an angle between -90 and 90 degrees, so cosine is
					// never negative, and the step has length 2. For an invader at (20,30) and the
					// player at (80,80), angle = atan(50/60) ≈ 0.69, giving a step of about (1.54,
					// 1.28) toward the player.
					angle=Math.atan(1.0*((enemyY[i])-y)/((enemyX[i])-x));//atan(縦/横)
					bombDx[bombflag]=Math.cos(angle)*2;
					bombDy[bombflag]=Math.sin(angle)*2;

					//弾を下方向にのみ打つ
					if(bombDy[bombflag]<0)
					bombDy[bombflag]=-bombDy[bombflag];

					//invaderがプレイヤーより右にいるときは左に飛ばす
					if((bombDx[bombflag]>0)&(enemyX[i]>x)) bombDx[bombflag]=-bombDx[bombflag];
				}

				// On a shared column or row the slope cannot be used, so these cases override it
				// with a unit step straight down or to the right.
				if(x==enemyX[i]){//同じなら、下方向にのみうつ
					bombDx[bombflag]=0;
					bombDy[bombflag]=1;
				}
				if(y==enemyY[i]){//同じなら、横方向にのみうつ
					bombDx[bombflag]=1;
					bombDy[bombflag]=0;
				}
				bombX[bombflag]=enemyX[i];
				bombY[bombflag]=enemyY[i];

				
			}

			//***************爆弾の位置の座標の更新&&プレイヤーとのあたり判定
			if(bombflag>0){
				for(int i=1;i<=bombflag;i++){
					bombY[i]=bombY[i]+bombDy[i];

					bombX[i]=bombX[i]+bombDx[i];
					//プレイヤーとのあたり判定
					if((Math.abs(bombX[i]-x)<4.0)&(Math.abs(bombY[i]-y)<4.0)) gameflag=false;
					
					// A bomb that leaves the 0 to 100 grid frees its slot, so a new bomb can spawn
					// on the next frame.
					if((bombY[i]>100)|(bombX[i]>100)|(bombX[i]<0)|(bombY[i]<0)){
						for(int j=i;j<=bombflag-1;j++){
							bombX[j]=bombX[j+1];
							bombY[j]=bombY[j+1];
							bombDx[j]=bombDx[j+1];
							bombDy[j]=bombDy[j+1];
						}
						bombflag--;
					}
				}
			}

			repaint();//update()→paint()処理

			//凍結
			try{
				if(startflag == false){
					Thread.sleep(5000);//開始前に5秒待つ
					
					startflag=true;
				}else{
					Thread.sleep(10);
				}
			}catch(InterruptedException e){
				e.printStackTrace();
				System.exit(0);
			}
		}
	}

	//背景を消さずにpaintを呼ぶ
	public void update(Graphics g){
		// This skips Frame's default clear; paint redraws the background image first instead.
		paint(g);
	}

	/**
	 * Builds the frame off-screen in layer order (background, ship, invaders, bullets, bombs),
	 * then copies it to the window with one drawImage.
	 */
	public void paint(Graphics g){//最終出力はこれ
		offg.drawImage(bimg1,0,0,this);

		N80Graph.N80Put(offg,myship,x,y);

		for(int i=0;i<=invnum;i++){
			//invctr=1の場合と-1の場合はinvaderの姿を変更
			
				if(invctr==1){
					N80Graph.N80Put(offg,inv,enemyX[i],enemyY[i]);

				}else{
					N80Graph.N80Put(offg,inv2,enemyX[i],enemyY[i]);
				}

		}
		if(bulletnum>0){
			for(int i=1;i<=bulletnum;i++){
				N80Graph.N80Put(offg,bullet,bulletX[i],bulletY[i]);
			}
		}
		if(bombflag>0){
			for(int i=1;i<=bombflag;i++){
				// Bomb positions are truncated to whole grid units for drawing.
				bombIntX=(int)bombX[i];
				bombIntY=(int)bombY[i];
				N80Graph.N80Put(offg,bomb,bombIntX,bombIntY);
			}
		}


		offg.setColor(Color.white);
		g.drawImage(off,0,0,this);
	}
}
