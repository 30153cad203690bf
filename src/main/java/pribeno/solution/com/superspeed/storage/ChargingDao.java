package pribeno.solution.com.superspeed.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pribeno.solution.com.superspeed.bean.ChargingModel;

/**
 * Data access for the charging table. One helper and one database handle live as long as this
 * object, and each method reopens the handle if it was closed.
 */
public class ChargingDao {
    private SQLiteDatabase database;
    private ChargingDbHelper dbHelper;


    public ChargingDao(Context context) {
        dbHelper = new ChargingDbHelper(context, "  ChargingAppDatabase", null, 1);
        database = dbHelper.getWritableDatabase();
    }


    /**
     * Returns the new row id cast to int, or -1 when SQLite rejects the row. The handle is closed
     * afterwards, so later calls reopen it.
     */
    public int insert(ChargingModel appInfo) {
        ContentValues cv = new ContentValues();
        cv.put("title", appInfo.title);
        cv.put("percentage_start", appInfo.percentage_start);
        cv.put("percentage_end", appInfo.percentage_end);
        cv.put("time_start", appInfo.time_start);
        cv.put("time_end", appInfo.time_end);
        cv.put("active", appInfo.active);

        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        final long rowId = database.insert("  ChargingTable", null, cv);
        database.close();
        return (int) rowId;
    }

    public int update(ChargingModel appInfo) {
        ContentValues cv = new ContentValues();
        cv.put("title", appInfo.title);
        cv.put("percentage_start", appInfo.percentage_start);
        cv.put("percentage_end", appInfo.percentage_end);
        cv.put("time_start", appInfo.time_start);
        cv.put("time_end", appInfo.time_end);
        cv.put("active", appInfo.active);
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        // Matches on title, so every row with that title is overwritten. Returns the number of
        // rows changed; zero means no row matched.
        return database.update("  ChargingTable", cv, "title=?", new String[]{appInfo.title});
    }

    /**
     * Returns the first row whose title matches, or null when none does.
     */
    public ChargingModel findByTitle(String packageName) {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        Cursor csr = database.query("  ChargingTable", null,
                "title=?",
                new String[]{packageName}, null, null, null, null);
        ChargingModel appInfo = null;
        if (csr != null && csr.moveToFirst()) {
            appInfo = new ChargingModel();
            // Indexes follow the column order in ChargingDbHelper: 0 id, 1 title, through 6
            // active. Reordering that schema shifts these reads.
            appInfo.title = csr.getString(1);
            appInfo.percentage_start = csr.getLong(2);
            appInfo.percentage_end = csr.getLong(3);
            appInfo.time_start = csr.getLong(4);
            appInfo.time_end = csr.getLong(5);
            appInfo.active = csr.getInt(6);
        }
        if (csr != null) {
            csr.close();
        }
        return appInfo;
    }

    /**
     * True when at least one row has this title; no column is read.
     */
    public boolean exists(String title) {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        Cursor csr = database.query("  ChargingTable", null,
                "title=?",
                new String[]{title}, null, null, null, null);
        ChargingModel appInfo = null;
        if (csr != null && csr.moveToFirst()) {
            appInfo = new ChargingModel();
        }
        if (csr != null) {
            csr.close();
        }
        return appInfo != null;
    }
}
