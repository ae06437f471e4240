/*
 * Robolectric tests of the history charts: saved history rows are charted through the options
 * menu, the ChartActivity stub renders them as text, and chartText reads that text back for
 * comparison. Each test builds a fresh MainActivity, and saveDays writes three rows one day apart
 * through MenuTest.saveRecord so the assertions can compare weekday labels with two-decimal
 * values. Two tests call ScoreChartBuilder and HistoryDatabase directly to pin the date format
 * chosen from the span of the dates and the rounding of scores.
 */
package com.fennelia.happyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.achartengine.ChartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The history charts, from the options menu of the start menu. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest
{
	/**
	 * Milliseconds in a day, 86,400,000; the int product fits, being below 2^31, and GameOverTest
	 * reuses it to date a row yesterday.
	 */
	static final long DAY = 24 * 60 * 60 * 1000;

	private final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Two days ago, yesterday and now, taken once per test instance, so day(i) and the saved rows
	 * always agree.
	 */
	private final Date[] days = {new Date(System.currentTimeMillis() - 2 * DAY), new Date(System.currentTimeMillis() - DAY), new Date()};

	private void saveDays()
	{
		// Pi times 1, 3 and 2, so the progress chart shows them as 3.14, 9.42 and 6.28 while the
		// middle day stays the best.
		double[] best = {3.141592, 9.424776, 6.283184};
		int[] minutes = {1, 3, 2};
		for (int i = 0; i < days.length; i++)
		{
			MenuTest.saveRecord(menu, days[i], best[i], minutes[i]);
		}
	}

	private static String chartText(Intent intent)
	{
		assertEquals(ChartActivity.class.getName(), intent.getComponent().getClassName());
		Activity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
		// The stub's content is a ScrollView holding one TextView, so child 0 of the content
		// frame, then its child 0, is the listing.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) chart.findViewById(android.R.id.content)).getChildAt(0);
		return ((TextView) scroll.getChildAt(0)).getText().toString();
	}

	private String day(int i)
	{
		// EEE gives the short weekday in the default locale, the label the chart uses for a span
		// of up to seven days.
		return new SimpleDateFormat("EEE").format(days[i]);
	}

	@Test
	public void progressChartsEachDaysBestScore()
	{
		saveDays();
		shadowOf(menu).clickMenuItem(R.id.action_show_progress);
		// Rows appear in date order, one line per day, each best score shown to two decimals.
		assertEquals("Your Progress\ndate / hi score\n" + day(0) + "  3.14\n" + day(1) + "  9.42\n" + day(2) + "  6.28",
				chartText(shadowOf(menu).getNextStartedActivity()));
	}

	@Test
	public void durationChartsEachDaysMinutes()
	{
		saveDays();
		shadowOf(menu).clickMenuItem(R.id.action_show_duration);
		assertEquals("Practice Duration\ndate / minutes\n" + day(0) + "  1\n" + day(1) + "  3\n" + day(2) + "  2",
				chartText(shadowOf(menu).getNextStartedActivity()));
	}

	@Test
	public void noHistoryShowsAToastAndNoChart()
	{
		// With no saved rows the item only toasts, so getNextStartedActivity returns null.
		shadowOf(menu).clickMenuItem(R.id.action_show_progress);
		assertEquals("No game data available yet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	private String datesShown(String from, String to) throws Exception
	{
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
		ScoreChartBuilder builder = new ScoreChartBuilder("t", "x", "y", 1);
		builder.setDates(Collections.singletonList(new Date[]{df.parse(from), df.parse(to)}));
		builder.setValues(Collections.singletonList(new double[]{1, 2}));
		String[] lines = chartText(builder.createIntent(menu)).split("\n");
		return lines[2] + ", " + lines[3];
	}

	@Test
	public void dateFormatFollowsTheRange() throws Exception
	{
		// Seven days apart gives weekday names, eight days gives day-month, and 21 days across a
		// year end gives month-year.
		assertEquals("Mon  1, Mon  2", datesShown("2026-01-05", "2026-01-12"));
		assertEquals("05-Jan  1, 13-Jan  2", datesShown("2026-01-05", "2026-01-13"));
		assertEquals("Dec-25  1, Jan-26  2", datesShown("2025-12-20", "2026-01-10"));
	}

	@Test
	public void roundToCentsRoundsTheExactBinaryValueHalfUp()
	{
		HistoryDatabase db = new HistoryDatabase(menu);
		// 1.125 is exact in binary, so half-up gives 1.13; the double nearest 2.675 lies just
		// below it, so its exact value rounds to 2.67, not 2.68; a delta of 0 demands exact
		// equality.
		assertEquals(1.13, db.roundToCents(1.125), 0);
		assertEquals(2.67, db.roundToCents(2.675), 0);
		assertEquals(3.14, db.roundToCents(3.141592), 0);
	}
}
