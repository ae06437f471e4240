/*
 * Plain record of one history row (id, date, best score, total minutes). The date is kept as a
 * yyyy-MM-dd string so records can be compared by day.
 */
package com.fennelia.happyface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryRecord
{
	public double bestScore;
	public int totalMinutes;

	public long id;

	/**
	 * A fixed Locale.UK keeps the formatted digits the same whatever the device locale.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

	public String date;

	HistoryRecord()
	{
	}

	HistoryRecord(Date date)
	{
		// A record built from a Date starts with id -1 and zero score and minutes.
		id = -1;
		this.date = dateFormat.format(date);
		bestScore = 0;
		totalMinutes = 0;
	}

	public long getId()
	{
		return id;
	}

	public void setBestScore(double bestScore)
	{
		this.bestScore = bestScore;
	}

	public void setTotalMinutes(int totalMinutes)
	{
		this.totalMinutes = totalMinutes;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public boolean matchesDate(Date date)
	{
		// Any time on the same day formats to the same yyyy-MM-dd string, so matching works per
		// day, ignoring the time.
		String dateStr = dateFormat.format(date);
		return this.date.equalsIgnoreCase(dateStr);
	}

	public String getDate()
	{
		return date;
	}

	/**
	 * The progress message is not stored; the record and its date stay unchanged.
	 */
	public void setMessage(String message)
	{
		// no-op
	}

	public double getBestScore()
	{
		return bestScore;
	}

	public int getTotalMinutes()
	{
		return totalMinutes;
	}

}
