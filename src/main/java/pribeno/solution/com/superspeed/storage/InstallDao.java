/*
 * Keeps a time value per title in a SQLite table managed by InstallDbHelper, with insert, update
 * by title, lookup by title and an existence check. Every method reopens the database when it is
 * closed, because insert closes it after each write. Title carries no unique constraint, so
 * repeated inserts make duplicates; update then changes all of them and findByTitle returns the
 * first.
 */
package pribeno.solution.com.superspeed.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pribeno.solution.com.superspeed.bean.TimeConfigActive;

public class InstallDao {
    private SQLiteDatabase database;
    private InstallDbHelper dbHelper;

    public InstallDao(Context context) {
        dbHelper = new InstallDbHelper(context, " InstallAppDatabase", null, 1);
        database = dbHelper.getWritableDatabase();
    }

    public int insert(TimeConfigActive timeConfigActive) {
        ContentValues cv = new ContentValues();
        cv.put("title", timeConfigActive.title);
        cv.put("time", timeConfigActive.time);
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        // Returns the new row id cast to int, or -1 if the insert failed.
        final long rowId = database.insert(" InstallTable", null, cv);
        database.close();
        return (int) rowId;
    }

    public int update(TimeConfigActive timeConfigActive) {
        ContentValues cv = new ContentValues();
        cv.put("title", timeConfigActive.title);
        cv.put("time", timeConfigActive.time);
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        // Returns how many rows matched the title; a result of 0 means no row had this title and
        // none was added.
        return database.update(" InstallTable", cv, "title=?", new String[]{timeConfigActive.title});
    }

    public TimeConfigActive findByTitle(String title) {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        Cursor cursor = database.query(" InstallTable", null,
                "title=?",
                new String[]{title}, null, null, null, null);
        TimeConfigActive timeConfigActive = null;
        if (cursor != null && cursor.moveToFirst()) {
            timeConfigActive = new TimeConfigActive();
            // Indexes follow the table's column order, since all columns are selected: 0 id, 1
            // title, 2 time.
            timeConfigActive.id = cursor.getInt(0);
            timeConfigActive.title = cursor.getString(1);
            timeConfigActive.time = cursor.getLong(2);
        }
        if (cursor != null) {
            cursor.close();
        }
        return timeConfigActive;
    }

    public boolean exists(String title) {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        Cursor cursor = database.query(" InstallTable", null,
                "title=?",
                new String[]{title}, null, null, null, null);
        TimeConfigActive record = null;
        if (cursor != null && cursor.moveToFirst()) {
            record = new TimeConfigActive();
            record.id = cursor.getInt(0);
            record.title = cursor.getString(1);
            record.time = cursor.getLong(2);
        }
        if (cursor != null) {
            cursor.close();
        }
        // Reports whether any row matched; the filled record serves only as a found flag.
        return record != null;
    }
}
