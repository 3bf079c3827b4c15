import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class EAvaderTest {
	@Rule
	public Timeout timeout = Timeout.seconds(20);

	EAvader game = open();

	// As main makes it, with the five-second wait before the first frame already over.
	static EAvader open() {
		EAvader game = new EAvader("graph write");
		game.startflag = true;
		game.init();
		return game;
	}

	@After
	public void close() {
		game.dispose();
	}

	// Plays one frame: a bomb left on the ship ends the game at the end of it, and run() returns.
	void frame() {
		game.gameflag = true;
		game.bombflag = 3;
		game.bombX[1] = game.x;
		game.bombY[1] = game.y;
		game.bombDx[1] = 0;
		game.bombDy[1] = 0;
		game.run();
	}

	// Leaves one invader, at (x, y), and no step of the formation in the next frame.
	void oneInvaderAt(int x, int y) {
		game.counter = 1;
		game.invnum = 0;
		game.enemyX[0] = x;
		game.enemyY[0] = y;
	}

	void key(int id, int code) {
		KeyEvent e = new KeyEvent(game, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : game.getKeyListeners()) {
			if (id == KeyEvent.KEY_PRESSED) l.keyPressed(e); else l.keyReleased(e);
		}
	}

	@Test
	public void aBombFallingOnTheShipEndsTheGame() {
		game.bombflag = 3;
		game.bombX[1] = game.x - 1;
		game.bombY[1] = game.y - 5;
		game.bombDy[1] = 2;
		game.run();
		assertFalse(game.gameflag);
	}

	@Test
	public void aBulletJustBelowAnInvaderRemovesIt() {
		game.counter = 1;
		int hitX = game.enemyX[7], hitY = game.enemyY[7];
		game.bulletnum = 1;
		game.bulletX[1] = hitX;
		game.bulletY[1] = hitY + 5;
		frame();
		assertEquals(1, game.score);
		assertEquals(18, game.invnum);
		assertEquals(0, game.bulletnum);
		for (int i = 0; i <= game.invnum; i++) {
			assertFalse(game.enemyX[i] == hitX && game.enemyY[i] == hitY);
		}
	}

	@Test
	public void destroyingTheLastInvaderBringsBackTheFormation() {
		// On a slot of the new formation, which the spent bullet must not hit as well.
		oneInvaderAt(30, 50);
		game.bulletnum = 1;
		game.bulletX[1] = 30;
		game.bulletY[1] = 55;
		frame();
		assertEquals(1, game.score);
		assertEquals(19, game.invnum);
		assertEquals(0, game.bulletnum);
		assertEquals(20, game.enemyX[7]);
		assertEquals(30, game.enemyY[7]);
	}

	@Test
	public void theFormationTurnsAndDropsAtTheEdgeAndStepsOtherwise() {
		game.xright = 101;
		frame();
		assertEquals(-4, game.edx);
		assertEquals(0, game.enemyX[0]);
		assertEquals(30, game.enemyY[0]);

		game.counter = 0;
		frame();
		assertEquals(-4, game.edx);
		assertEquals(-4, game.enemyX[0]);
		assertEquals(30, game.enemyY[0]);
	}

	@Test
	public void aBombStartsAtTheInvaderAndIsAimedAtTheShip() {
		oneInvaderAt(0, 60);
		frame();
		assertEquals(4, game.bombflag);
		assertTrue(game.bombDx[4] > 0);
		assertTrue(game.bombDy[4] > 0);

		// From the ship's own row, a bomb shoots sideways.
		game.enemyY[0] = game.y;
		game.bombDx[4] = 0;
		frame();
		assertEquals(4, game.bombflag);
		assertEquals(1.0, game.bombDx[4], 0);
		assertEquals(0.0, game.bombDy[4], 0);
		assertEquals(1.0, game.bombX[4], 0);
		assertEquals(game.y, game.bombY[4], 0);

		// From the ship's own column, it falls straight down.
		game.enemyX[0] = game.x;
		game.enemyY[0] = 60;
		frame();
		assertEquals(game.x, game.bombX[4], 0);
		assertEquals(61.0, game.bombY[4], 0);
	}

	@Test
	public void theArrowsSteerAndSpaceFiresUpTo19Bullets() {
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		assertEquals(-1, game.dx);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
		assertEquals(0, game.dx);

		for (int i = 0; i < 20; i++) key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		assertEquals(19, game.bulletnum);
		assertEquals(game.x, game.bulletX[19]);
	}
}
