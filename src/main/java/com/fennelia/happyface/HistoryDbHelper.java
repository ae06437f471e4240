/*
 * SQLiteOpenHelper for history.db at schema version 1, holding one HISTORY_RECORD table with a
 * date, best score and total minutes per row.
 */
package com.fennelia.happyface;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HistoryDbHelper extends SQLiteOpenHelper
{

	public HistoryDbHelper(Context context)
	{
		super(context, "history.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		Log.d("GameHistoryDB", "CREATE TABLE HISTORY_RECORD(_id INTEGER PRIMARY KEY,date STRING,bestscore REAL,totalminutes INTEGER)");
		db.execSQL("CREATE TABLE HISTORY_RECORD(_id INTEGER PRIMARY KEY,date STRING,bestscore REAL,totalminutes INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		Log.d("GameHistoryDB", "onUpgrade() " + oldVersion + " -> " + newVersion);
		// Any version change drops the table and recreates it empty, so all stored history is lost
		// on upgrade.
		db.execSQL("DROP TABLE IF EXISTS HISTORY_RECORD");
		onCreate(db);
	}

}
