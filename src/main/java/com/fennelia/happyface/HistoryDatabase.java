package com.fennelia.happyface;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wraps the HISTORY_RECORD table. Call open() before any other method that touches the database,
 * and close() when done.
 */
public class HistoryDatabase
{
    private HistoryDbHelper helper;
    private SQLiteDatabase database;

    public HistoryDatabase(Context context)
    {
        helper = new HistoryDbHelper(context);
    }

    //This method rounds an input value to 2 decimal places
    public double roundToCents(double value)
    {
        // new BigDecimal(double) keeps the exact binary value, so a number stored just below a
        // .xx5 boundary rounds down rather than up.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    //This method reads all records and returns one value column for the chart
    public List loadChartValues(int valueType)
    {
        // Columns are read by position (1 date, 2 best score, 3 total minutes), so this depends on
        // the table's column order.
        Cursor cursor = database.rawQuery("SELECT * FROM HISTORY_RECORD", null);

        int recordCount = cursor.getCount();
        List valueList = new ArrayList();
        // Sized from the row count so each row fills one slot. An empty table gives an empty
        // array.
        double[] valueArray = new double[recordCount];

        int i = 0;
        if (cursor.moveToFirst())
        {
            do
            {
                double value = 0.0;
                switch (valueType)
                {
                    case 0:
                        value = roundToCents(cursor.getDouble(2));
                        break;
                    case 1:
                        value = cursor.getInt(3);
                        break;
                    default:
                        value = -1; // This is an invalid value type
                        break;
                }
                valueArray[i++] = value;
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        // The list holds exactly one array, matching the single date series from loadDates.
        valueList.add(valueArray);

        return valueList;
    }

    public void open() {
        database = helper.getWritableDatabase();
    }


    void insertRecord(HistoryRecord record)
    {
        ContentValues values = new ContentValues();
        values.put("date", record.getDate());

        values.put("bestscore", record.getBestScore());
        values.put("totalminutes", record.getTotalMinutes());

        // Inserting Row
        long newRowId = database.insert("HISTORY_RECORD", null, values);
        // Keeps the generated row id so a later updateRecord hits this row. insert returns -1 if
        // it fails.
        record.setId(newRowId);
    }

    public int updateRecord(HistoryRecord record)
    {
        ContentValues values = new ContentValues();
        values.put("date", record.getDate());

        values.put("bestscore", record.getBestScore());
        values.put("totalminutes", record.getTotalMinutes());

        // updating row
        return database.update("HISTORY_RECORD", values, "_id = ?", new String[] { String.valueOf(record.getId())});
    }

    public void close()
    {
        database.close();
    }


    public List loadDates() // this method loads all dates for chart consumption
    {
        Cursor cursor = database.rawQuery("SELECT * FROM HISTORY_RECORD", null);

        List dateList = new ArrayList();
        Date[] dateArray = new Date[cursor.getCount()];

        // Dates are stored as yyyy-MM-dd text. A fixed locale makes parsing independent of the
        // device locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        int i = 0;
        if (cursor.moveToFirst()) {
            do {
                Date value = null;
                try
                {
                    value = df.parse(cursor.getString(1));
                } catch (ParseException e)
                {
                    // unparseable dates stay null
                }
                // A date that fails to parse leaves a null slot, so readers of the array must
                // allow nulls.
                dateArray[i++] = value;
            } while (cursor.moveToNext());
        }

        cursor.close();
        dateList.add(dateArray); // we currently only have one and only one data series from data table

        return dateList;
    }


    public HistoryRecord loadLatestRecord() // loads the latest record in the database
    {
        HistoryRecord record = null;
        // Picks the highest _id, so "latest" means last inserted, not the latest date.
        Cursor cursor = database.rawQuery("SELECT * FROM HISTORY_RECORD WHERE _id= (SELECT MAX(_id) FROM HISTORY_RECORD)", null);

        if (cursor.moveToLast())
        {
            record = new HistoryRecord();

            // Columns are read as text and parsed, so each must hold a numeric string. The best
            // score is read as the stored double itself, as text would round it.
            record.setId(Integer.parseInt(cursor.getString(0)));
            record.setDate(cursor.getString(1));
            record.setBestScore(cursor.getDouble(2));
            record.setTotalMinutes(Integer.parseInt(cursor.getString(3)));
        }
        cursor.close();
        return record;
    }

    public void resetDatabase()
    {
        // Deletes all history, then recreates the empty table through the helper.
        database.execSQL("DROP TABLE IF EXISTS HISTORY_RECORD");
        helper.onCreate(database);
    }


    public int countRecords()
    {
        int recordCount = 0;
        String countQuery = "SELECT  * FROM HISTORY_RECORD";
        Cursor cursor = database.rawQuery(countQuery, null);
        // Counts by querying every row.
        recordCount = cursor.getCount();
        cursor.close();
        return recordCount;
    }


    /**
     * Only the latest record is checked. A new row is inserted when the table is empty or that
     * record is from another day.
     */
    public HistoryRecord getTodayRecord()
    {
        HistoryRecord record = null;
        if (countRecords() > 0)
        {

            // load latest record
            record = loadLatestRecord();

            // check latest record,  if new records have been created for today
            if (record.matchesDate(new Date()))
            // If YES return record for today
            {
                return record;
            }
        }

        // insert a new record for today if none exists for today
        record = new HistoryRecord(new Date());
        insertRecord(record);
        return record;
    }

}
