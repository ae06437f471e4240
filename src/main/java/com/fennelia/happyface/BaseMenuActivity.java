/*
 * Shared menu and dialog actions for the app's menu screens: onOptionsItemSelected routes each
 * known menu item to one of the methods here. Statistics and history clearing each open a
 * HistoryDatabase, use it and close it within the same call, so no connection is kept between
 * actions. The clear-history dialog gives its Yes button to ClearHistoryListener, which calls back
 * into clearHistory on this activity, and its No button to a listener that does nothing.
 */
package com.fennelia.happyface;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.List;

/**
 * Base class for activity whose menu actions are handled the same way.
 */
public abstract class BaseMenuActivity extends Activity
{

	/**
	 * Builds a Yes/No confirmation from string resources; history is cleared only when Yes runs
	 * ClearHistoryListener, while No just closes the dialog.
	 */
	public void showClearHistoryDialog()
	{
		Resources r = getResources();

		String title = r.getString(R.string.confirm_clear_history_title);
		String message = r.getString(R.string.confirm_clear_history_message);
		String yes = r.getString(R.string.yes);
		String no = r.getString(R.string.no);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(yes, new ClearHistoryListener(this));
		builder.setNegativeButton(no, new CancelDialogListener(this));

		builder.show();
	}

	// fieldId: 0 = best score, 1 = total minutes
	public void showStatistics(int fieldId)
	{
		HistoryDatabase db = new HistoryDatabase(this);
		db.open();
		// An empty history shows a toast instead of a chart; each branch closes the database
		// before doing anything else.
		if (db.countRecords() == 0)
		{
			// No records yet
			Toast.makeText(this, "No game data available yet", Toast.LENGTH_SHORT).show();
			db.close();
		}
		else
		{
			List dates = db.loadDates();
			List values = db.loadChartValues(fieldId);
			// Both lists are read before close(), so the chart builder gets its data after the
			// connection is released.
			db.close();
			float density = getResources().getDisplayMetrics().density;

			ScoreChartBuilder chartBuilder;

			switch (fieldId)
			{
				case 0:
					chartBuilder = new ScoreChartBuilder("Your Progress", "date", "hi score", density);
					break;

				case 1:
					chartBuilder = new ScoreChartBuilder("Practice Duration", "date", "minutes", density);
					break;

				// Any fieldId other than 0 or 1 returns with no chart and no message; the database
				// was already closed above.
				default:
					return;
			}

			chartBuilder.setDates(dates);
			chartBuilder.setValues(values);

			Intent intent = chartBuilder.createIntent(this);
			startActivity(intent);
		}
	}

	public void clearHistory()
	{
		HistoryDatabase db = new HistoryDatabase(this);
		db.open();
		db.resetDatabase();
		db.close();
		Toast.makeText(this, "History Cleared", Toast.LENGTH_SHORT).show();
	}

	public void showAboutDialog()
	{
		Resources r = getResources();
		String title = r.getString(R.string.about_box_title);
		String buttonTitle = r.getString(R.string.ok);
		String version = r.getString(R.string.version_string);
		String email = r.getString(R.string.email_string);
		// The about text is two lines: the version string, a newline, then the email string.
		String aboutMessage = version + "\n" + email;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(aboutMessage);
		builder.setPositiveButton(buttonTitle, new AboutDialogListener(this));
		builder.setCancelable(true);
		builder.show();
	}

	public void startGame()
	{
		// The tracker is reset before the game screen opens, and finish() removes this screen from
		// the back stack, so a second Play tap still queued then opens no second game.
		if (isFinishing()) return;
		ScoreTracker.getInstance().reset();
		Intent intent = new Intent(this, GameActivity.class);
		startActivity(intent);
		finish();
	}

	public void showHelp()
	{
		Intent intent = new Intent(this, HelpActivity.class);
		startActivity(intent);
	}

	public void quitGame()
	{
		Toast.makeText(this, "Be Happy", Toast.LENGTH_SHORT).show();
		// finish() closes only this screen; the toast still shows as it goes.
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Item ids not listed here fall through with no action, yet true is still returned, so the
		// selection counts as handled.
		switch (item.getItemId())
		{
			case R.id.action_show_progress:
				showStatistics(0);
				break;
			case R.id.action_show_duration:
				showStatistics(1);
				break;
			case R.id.action_clear_data:
				showClearHistoryDialog();
				break;
			case R.id.action_help:
				showHelp();
				break;
			case R.id.action_about:
				showAboutDialog();
				break;
			case R.id.action_quit:
				quitGame();
				break;
		}

		// always apply action here
		return true;
	}

}
