/*
 * Robolectric tests of MainActivity's buttons and options menu, plus helpers the other test
 * classes share. Buttons play a sound at once and run their action after a delay posted on the
 * main looper, which clickAndWait waits out by idling 450 ms before reading the next started
 * intent. saveRecord and countRecords open and close a HistoryDatabase around each use, writing or
 * counting history rows for any day. Options-menu items are clicked through the shadow and their
 * dialogs reached as Robolectric's latest AlertDialog.
 */
package com.fennelia.happyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The start menu's buttons and the options menu, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	/**
	 * JUnit makes one instance per test, so each test gets its own freshly set-up menu.
	 */
	private final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Clicks a button of screen and waits out the 450 ms before its task runs. */
	static Intent clickAndWait(Activity screen, int buttonId)
	{
		screen.findViewById(buttonId).performClick();
		// 450 ms is the delay of the posted task; playSoundsThenOpensTheGameAndClosesTheMenu shows
		// nothing runs at 449 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
		// getNextStartedActivity consumes the intent and returns null when the task started
		// nothing, as Quit does.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void playSoundsThenOpensTheGameAndClosesTheMenu()
	{
		menu.findViewById(R.id.playButton).performClick();
		SoundPool sounds = ReflectionHelpers.getField(menu, "soundPool");
		// The sound plays on the click itself, before the delayed task runs.
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.pliplop1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		menu.findViewById(R.id.playButton).performClick(); // a double tap opens one game
		// 100 + 349 = 449 ms after the first click, so nothing has started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(349));
		assertNull(shadowOf(menu).peekNextStartedActivity());

		// The 450th ms runs the first click's task: the game opens and the menu finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(menu.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// This reaches 450 ms after the second click, taken at 100 ms, yet no second game starts,
		// so the repeat click was dropped.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void helpOpensTheHelpScreenAndTheMenuStays()
	{
		Intent started = clickAndWait(menu, R.id.helpButton);
		assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
		// Unlike Play, Help leaves the menu unfinished.
		assertFalse(menu.isFinishing());

		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
		// The help layout's root view is a TextView, the first child of the content frame.
		TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text.getText().toString().contains("Touch the happy face"));
	}

	@Test
	public void quitSaysBeHappyAndClosesTheMenu()
	{
		// Quit starts no activity, so the helper returns null.
		assertNull(clickAndWait(menu, R.id.quitButton));
		assertEquals("Be Happy", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	/** Saves a history row of the given day. */
	static void saveRecord(Context context, Date day, double best, int minutes)
	{
		// Dated by day, with best and minutes set before the insert, so tests can seed history for
		// any day.
		HistoryRecord record = new HistoryRecord(day);
		record.setBestScore(best);
		record.setTotalMinutes(minutes);
		HistoryDatabase db = new HistoryDatabase(context);
		db.open();
		db.insertRecord(record);
		db.close();
	}

	private int countRecords()
	{
		HistoryDatabase db = new HistoryDatabase(menu);
		db.open();
		int count = db.countRecords();
		db.close();
		return count;
	}

	@Test
	public void clearHistoryEmptiesItOnYesAndKeepsItOnNo()
	{
		// One row to see whether No keeps it.
		saveRecord(menu, new Date(), 0, 0);
		shadowOf(menu).clickMenuItem(R.id.action_clear_data);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// AlertDialog delivers button clicks through a handler message, so the looper must run
		// before the listener has acted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, countRecords());

		shadowOf(menu).clickMenuItem(R.id.action_clear_data);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Yes deletes every row and then toasts.
		assertEquals(0, countRecords());
		assertEquals("History Cleared", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsTheVersionAndEmailLines()
	{
		shadowOf(menu).clickMenuItem(R.id.action_about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message is the two string resources joined by a newline; comparing against the
		// resources keeps the test independent of their text.
		assertEquals(menu.getString(R.string.version_string) + "\n" + menu.getString(R.string.email_string),
				shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK dismisses the dialog once the looper has run.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void menuQuitSaysBeHappyAndClosesTheScreen()
	{
		shadowOf(menu).clickMenuItem(R.id.action_quit);
		// No idling happens before these checks, so the options-menu Quit acts at once, with no
		// delayed task as the Quit button has.
		assertEquals("Be Happy", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}
}
