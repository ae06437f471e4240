/*
 * Robolectric tests that play real rounds: playRound opens MainActivity, taps Play, hits the happy
 * face the given number of times, presses Back and builds the GameOverActivity from the intent the
 * game started. assertHistory then reads HistoryDatabase to check that a second round on the same
 * day adds minutes to today's row and keeps the best score, while a row from another day leads to
 * a new row. The button tests go through MenuTest.clickAndWait, which waits out the delay before a
 * button's task runs.
 */
package com.fennelia.happyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game-over screen, reached from a round played from the start menu. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
	/** Ends the round on game with Back and opens the game-over screen. */
	static GameOverActivity over(GameActivity game)
	{
		game.onBackPressed();
		// The game-over screen is built from the very intent the game started, so it sees whatever
		// the game put into it.
		return Robolectric.buildActivity(GameOverActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	/** Plays a round of the given hits from the start menu, then ends it. */
	static GameOverActivity playRound(int hits)
	{
		GameActivity game = GameTest.play().get();
		// Each hit taps the happy face and idles 200 ms, so the next grid is dealt before the next
		// tap.
		for (int i = 0; i < hits; i++) GameTest.hit(game);
		return over(game);
	}

	static String scoreLine(GameOverActivity over)
	{
		return ((TextView) over.findViewById(R.id.textView2)).getText().toString();
	}

	private static void assertHistory(GameOverActivity over, int rows, int minutes, double best)
	{
		// Opens its own database on the screen's context, reads, and closes it before asserting,
		// so no connection is left open.
		HistoryDatabase db = new HistoryDatabase(over);
		db.open();
		assertEquals(rows, db.countRecords());
		HistoryRecord today = db.loadLatestRecord();
		db.close();
		// matchesDate proves the latest row is today's, not merely that some row exists.
		assertTrue(today.matchesDate(new Date()));
		assertEquals(minutes, today.getTotalMinutes());
		assertEquals(best, today.getBestScore(), 1e-4);
	}

	@Test
	public void firstRoundOfTheDaySavesANewRowAndShowsANewHighScore()
	{
		GameOverActivity over = playRound(2);
		// Two hits score 2 × 3.141592 = 6.283184, and a round far shorter than a minute still
		// banks 1 minute.
		assertHistory(over, 1, 1, 6.283184);
		assertEquals("Congratulations,  new high score 6.28 points", scoreLine(over));
	}

	@Test
	public void equalSecondRoundAddsAMinuteAndIsNoNewHighScore()
	{
		playRound(11);
		GameOverActivity over = playRound(11);
		// Eleven hits give 34.557512 each round; the second round makes the day's total 2 minutes,
		// and equalling the best is not shown as new.
		assertHistory(over, 1, 2, 34.557512);
		assertEquals("Score 34.56 points", scoreLine(over));
	}

	@Test
	public void roundAfterARowFromAnotherDayAddsARow()
	{
		// A row from yesterday with best 100 does not count against today, so today's 3.14 is
		// still a new high score.
		MenuTest.saveRecord(Robolectric.setupActivity(MainActivity.class),
				new Date(System.currentTimeMillis() - ChartTest.DAY), 100, 5);

		GameOverActivity over = playRound(1);
		assertHistory(over, 2, 1, 3.141592);
		assertEquals("Congratulations,  new high score 3.14 points", scoreLine(over));
	}

	@Test
	public void playAgainStartsAFreshRound()
	{
		GameOverActivity over = playRound(2);
		Intent started = MenuTest.clickAndWait(over, R.id.gameOverPlayAgainButton);
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(over.isFinishing());

		GameOverActivity again = over(Robolectric.buildActivity(GameActivity.class, started).setup().get());
		// Score 0.00 shows the new round carries no score over from the last one.
		assertEquals("Score 0.00 points", scoreLine(again));
	}

	@Test
	public void statisticsOpensTheBestScoreChart()
	{
		GameOverActivity over = playRound(1);
		Intent chart = MenuTest.clickAndWait(over, R.id.gameOverShowStatsButton);
		assertEquals("org.achartengine.ChartActivity", chart.getComponent().getClassName());
		// The chart opens on top, and unlike Play Again and Quit the game-over screen is not
		// finished.
		assertFalse(over.isFinishing());
	}

	@Test
	public void quitSaysBeHappyAndCloses()
	{
		GameOverActivity over = playRound(0);
		// Quit starts nothing, so the next started intent is null.
		assertNull(MenuTest.clickAndWait(over, R.id.gameOverQuitButton));
		assertEquals("Be Happy", ShadowToast.getTextOfLatestToast());
		assertTrue(over.isFinishing());
	}

	@Test
	public void gameOverSoundPlaysOnceLoaded()
	{
		GameOverActivity over = playRound(0);
		// Loading a different sound must not trigger playback; the game-over sound plays only once
		// its own load completes.
		shadowOf(over.soundPool).notifyResourceLoaded(R.raw.pliplop1, true);
		assertFalse(shadowOf(over.soundPool).wasResourcePlayed(R.raw.gameover));
		shadowOf(over.soundPool).notifyResourceLoaded(R.raw.gameover, true);
		assertTrue(shadowOf(over.soundPool).wasResourcePlayed(R.raw.gameover));
	}
}
