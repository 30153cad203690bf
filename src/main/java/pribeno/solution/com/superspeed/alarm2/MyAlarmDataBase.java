package pribeno.solution.com.superspeed.alarm2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.alarm2.Model.AlarmModel;

/**
 * The reminder rows, one per notify config item.
 */
public class MyAlarmDataBase extends SQLiteOpenHelper {
    private static final String TABLE = "AlarmTable";
    private static final String[] COLUMNS = {"title", "time", "wake_type", "repeat_type", "repeat_code", "ring",
            "active", "title_content", "str_button", "message", "time_offset"};

    public MyAlarmDataBase(Context context) {
        super(context, "AlarmDatabase", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, time TEXT, wake_type TEXT,"
                + " repeat_type TEXT, repeat_code TEXT, ring TEXT, active TEXT, title_content TEXT, str_button TEXT,"
                + " message TEXT, time_offset INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private ContentValues toValues(AlarmModel m) {
        ContentValues v = new ContentValues();
        String[] values = {m.getTitle(), m.getTime(), m.getWakeType(), m.getRepeatType(), m.getRepeatCode(), m.getRing(),
                m.getActive(), m.getTitleContent(), m.getStrButton(), m.getMessage()};
        for (int i = 0; i < values.length; i++) v.put(COLUMNS[i], values[i]);
        v.put("time_offset", m.getTimeOffset());
        return v;
    }

    private AlarmModel fromCursor(Cursor c) {
        AlarmModel m = new AlarmModel(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10), c.getInt(11));
        m.setID(c.getInt(0));
        return m;
    }

    /**
     * Returns the new row's id.
     */
    public int addAlarm(AlarmModel alarmModel) {
        return (int) getWritableDatabase().insert(TABLE, null, toValues(alarmModel));
    }

    public AlarmModel getAlarm(int id) {
        try (Cursor c = getReadableDatabase().query(TABLE, null, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return c.moveToFirst() ? fromCursor(c) : null;
        }
    }

    public List<AlarmModel> getAllAlarms() {
        List<AlarmModel> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) list.add(fromCursor(c));
        }
        return list;
    }

    public int updateAlarm(AlarmModel alarmModel) {
        return getWritableDatabase().update(TABLE, toValues(alarmModel), "id = ?", new String[]{String.valueOf(alarmModel.getID())});
    }
}
