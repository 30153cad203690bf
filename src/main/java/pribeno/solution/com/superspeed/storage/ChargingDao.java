/*
 * Stores charging records in a SQLite table created by ChargingDbHelper and reads them back by
 * title. Each method reopens the database if it has been closed, because insert closes it after
 * writing while the other methods leave it open. Rows are matched by the title column, which has
 * no uniqueness constraint. Duplicate titles can therefore be inserted, update changes every
 * matching row, and findByTitle returns only the first.
 */
package pribeno.solution.com.superspeed.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pribeno.solution.com.superspeed.bean.ChargingModel;

public class ChargingDao {
    private SQLiteDatabase database;
    private ChargingDbHelper dbHelper;


    public ChargingDao(Context context) {
        // The database is opened at schema version 1; a higher number here makes
        // ChargingDbHelper.onUpgrade drop and recreate the table.
        dbHelper = new ChargingDbHelper(context, "  ChargingAppDatabase", null, 1);
        database = dbHelper.getWritableDatabase();
    }


    public int insert(ChargingModel record) {
        ContentValues cv = new ContentValues();
        cv.put("title", record.title);
        cv.put("percentage_start", record.percentage_start);
        cv.put("percentage_end", record.percentage_end);
        cv.put("time_start", record.time_start);
        cv.put("time_end", record.time_end);
        cv.put("active", record.active);

        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        // Returns the new row id cast to int, or -1 when the insert fails.
        final long rowId = database.insert("  ChargingTable", null, cv);
        database.close();
        return (int) rowId;
    }

    public int update(ChargingModel record) {
        ContentValues cv = new ContentValues();
        cv.put("title", record.title);
        cv.put("percentage_start", record.percentage_start);
        cv.put("percentage_end", record.percentage_end);
        cv.put("time_start", record.time_start);
        cv.put("time_end", record.time_end);
        cv.put("active", record.active);
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        // Returns the number of rows whose title matched; 0 means no record had this title, and
        // none is inserted in that case.
        return database.update("  ChargingTable", cv, "title=?", new String[]{record.title});
    }

    public ChargingModel findByTitle(String title) {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        Cursor cursor = database.query("  ChargingTable", null,
                "title=?",
                new String[]{title}, null, null, null, null);
        ChargingModel record = null;
        if (cursor != null && cursor.moveToFirst()) {
            record = new ChargingModel();
            // Columns are read by position because the query selects all columns in table order: 0
            // id (not read here), 1 title, through 6 active.
            record.title = cursor.getString(1);
            record.percentage_start = cursor.getLong(2);
            record.percentage_end = cursor.getLong(3);
            record.time_start = cursor.getLong(4);
            record.time_end = cursor.getLong(5);
            record.active = cursor.getInt(6);
        }
        if (cursor != null) {
            cursor.close();
        }
        return record;
    }

    public boolean exists(String title) {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        Cursor cursor = database.query("  ChargingTable", null,
                "title=?",
                new String[]{title}, null, null, null, null);
        ChargingModel record = null;
        if (cursor != null && cursor.moveToFirst()) {
            record = new ChargingModel();
        }
        if (cursor != null) {
            cursor.close();
        }
        // True when at least one row has this title; the created object only marks that a row was
        // found.
        return record != null;
    }
}
