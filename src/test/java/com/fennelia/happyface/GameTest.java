/*
 * Robolectric tests of GameActivity rounds started through MainActivity's Play button. Tiles are
 * read back by resource entry name: happy faces are those named hap_, a hit turns the tile into
 * happy_face and a miss into crossed_out. Timing is driven two ways, by idling the main looper for
 * the 200 ms before a new grid, and by real Thread.sleep for the hint interval and the minute of
 * play, which the looper's idling does not advance.
 */
package com.fennelia.happyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.GridView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A round on the game screen, started by the start menu's Play. */
@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/** Plays a round from MainActivity's Play button. */
	static ActivityController<GameActivity> play()
	{
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		return Robolectric.buildActivity(GameActivity.class, MenuTest.clickAndWait(menu, R.id.playButton)).setup();
	}

	static String tileName(GameActivity game, int index)
	{
		// FaceDeck.tiles is static, so it reflects the grid the latest round dealt, indexed like
		// the grid's items.
		return game.getResources().getResourceEntryName(FaceDeck.tiles[index]);
	}

	static int findTile(GameActivity game, boolean happy)
	{
		for (int i = 0; i < 16; i++)
		{
			// happy_face and crossed_out do not start with hap_, so with happy false this can
			// return an already used tile.
			if (tileName(game, i).startsWith("hap_") == happy) return i;
		}
		throw new AssertionError("no such tile");
	}

	/** Taps tile index of the grid, as a finger does. */
	static void tap(GameActivity game, int index)
	{
		GridView grid = game.findViewById(R.id.grid_view);
		// performItemClick goes through the grid's item-click listener, with position and id both
		// set to index.
		grid.performItemClick(grid.getChildAt(index), index, index);
	}

	/** Taps the happy face and waits for the next grid. */
	static void hit(GameActivity game)
	{
		tap(game, findTile(game, true));
		// The next grid is dealt exactly 200 ms after a hit, as
		// hitMarksTheHappyFaceClicksAndDealsANewGrid shows at 199 and 200 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private static ShadowSoundPool sounds(GameActivity game)
	{
		// soundPool is read from the activity by reflection.
		return shadowOf(ReflectionHelpers.<SoundPool>getField(game, "soundPool"));
	}

	private static boolean clicked(GameActivity game)
	{
		// Any one of the five click sounds counts; which one plays is not checked.
		for (int click : new int[]{R.raw.click1, R.raw.click2, R.raw.click3, R.raw.click4, R.raw.click5})
		{
			if (sounds(game).wasResourcePlayed(click)) return true;
		}
		return false;
	}

	@Test
	public void hitMarksTheHappyFaceClicksAndDealsANewGrid()
	{
		GameActivity game = play().get();
		// The grid adapter holds 16 tiles, matching the 16 indexes the helpers scan.
		assertEquals(16, ((GridView) game.findViewById(R.id.grid_view)).getCount());
		int happy = findTile(game, true);

		tap(game, happy);
		tap(game, happy); // a second tap on the taken face counts nothing
		assertEquals("happy_face", tileName(game, happy));
		assertTrue(clicked(game));
		// cherching is kept for every tenth hit, so the first hit must not play it.
		assertFalse(sounds(game).wasResourcePlayed(R.raw.cherching));
		// At 199 ms the taken face still shows; the next 1 ms reaches 200, when a new grid with
		// exactly one hap_ face is dealt.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
		assertEquals("happy_face", tileName(game, happy));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		int happyFaces = 0;
		for (int i = 0; i < 16; i++)
		{
			if (tileName(game, i).startsWith("hap_")) happyFaces++;
		}
		assertEquals(1, happyFaces);

		// every tenth hit plays cherching
		for (int i = 2; i <= 10; i++)
		{
			// Checked before each of hits 2 to 10, so the sound first appears after the tenth hit.
			assertFalse(sounds(game).wasResourcePlayed(R.raw.cherching));
			hit(game);
		}
		assertTrue(sounds(game).wasResourcePlayed(R.raw.cherching));
	}

	@Test
	public void missCrossesOutPlaysTheMissSoundAndHintsAtMostEveryThreeSeconds() throws Exception
	{
		GameActivity game = play().get();
		// The hint toast shows once when the round starts.
		assertEquals("Touch the Happy Face", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());

		int sad = findTile(game, false);
		tap(game, sad);
		assertEquals("crossed_out", tileName(game, sad));
		assertTrue(sounds(game).wasResourcePlayed(R.raw.lostitem));
		// The miss comes within three seconds of the start hint, so no second toast appears.
		assertEquals(1, ShadowToast.shownToastCount());

		// A real 3.1 s sleep, not a looper idle, passes the three-second gap, so the next miss
		// shows the hint again.
		Thread.sleep(3100);
		tap(game, findTile(game, false));
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Touch the Happy Face", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backEndsTheRoundAtOnce()
	{
		GameActivity game = play().get();
		game.onBackPressed();
		// Back needs no minute of play: it starts GameOverActivity and finishes the game at once.
		assertEquals(GameOverActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void afterAMinuteOfPlayTheNextTapEndsTheRound() throws Exception
	{
		ActivityController<GameActivity> controller = play();
		GameActivity game = controller.get();

		// the time before a pause is banked
		Thread.sleep(30000);
		// Pausing and resuming keeps the 30 s already played, so after 28 s more the total is
		// about 58 s.
		controller.pause().resume();
		Thread.sleep(28000);
		hit(game);
		// At about 58 s the round is under a minute, so the hit only deals a new grid and starts
		// nothing.
		assertNull(shadowOf(game).getNextStartedActivity());
		// Another 2.5 s takes the total past 60 s; the round then ends on the next tap.
		Thread.sleep(2500);

		int happy = findTile(game, true);
		tap(game, happy);
		Intent over = shadowOf(game).getNextStartedActivity();
		assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
		assertTrue(game.isFinishing());
		// The tap that ends the round is not scored: the tile keeps its hap_ image instead of
		// becoming happy_face.
		assertTrue(tileName(game, happy).startsWith("hap_"));

		// taps after the end are ignored, and so is the tap that ended it
		assertFalse(ScoreTracker.getInstance().onTileSelected(happy));
		assertNull(shadowOf(game).getNextStartedActivity());
		GameOverActivity end = Robolectric.buildActivity(GameOverActivity.class, over).setup().get();
		// Only the hit at about 58 s counted, so the score is 3.14, a new high for the day.
		assertEquals("Congratulations,  new high score 3.14 points", GameOverTest.scoreLine(end));
	}
}
