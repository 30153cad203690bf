/*
 * Creates the charging table schema on first open. On a version increase it drops the table and
 * recreates it empty, discarding stored records.
 */
package pribeno.solution.com.superspeed.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ChargingDbHelper extends SQLiteOpenHelper {
    /**
     * The column order here fixes the cursor indexes that ChargingDao.findByTitle reads.
     */
    String createTableSql = "CREATE TABLE  ChargingTable(" +
            "id INTEGER PRIMARY KEY," +
            "title TEXT," +
            "percentage_start LONG," +
            "percentage_end LONG," +
            "time_start LONG," +
            "time_end LONG," +
            "active INTEGER)";

    public ChargingDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Returns without changes unless the version increased.
        if (oldVersion >= newVersion) {
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS   ChargingTable");
        onCreate(db);
    }
}
