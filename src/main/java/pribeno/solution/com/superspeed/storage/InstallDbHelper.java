/*
 * Creates the install table with id, title and time columns. On a version increase it drops and
 * recreates the table, losing existing rows.
 */
package pribeno.solution.com.superspeed.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InstallDbHelper extends SQLiteOpenHelper {
    String createTableSql = "CREATE TABLE InstallTable(" +
            "id INTEGER PRIMARY KEY," +
            "title TEXT," +
            "time LONG)";

    public InstallDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a higher new version leads to the drop; otherwise the table is left untouched.
        if (oldVersion >= newVersion) {
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS  InstallTable");
        onCreate(db);
    }
}
