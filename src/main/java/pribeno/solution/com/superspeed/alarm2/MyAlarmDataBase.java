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

    private ContentValues toValues(AlarmModel alarm) {
        ContentValues row = new ContentValues();
        String[] values = {alarm.getTitle(), alarm.getTime(), alarm.getWakeType(), alarm.getRepeatType(), alarm.getRepeatCode(), alarm.getRing(),
                alarm.getActive(), alarm.getTitleContent(), alarm.getStrButton(), alarm.getMessage()};
        for (int i = 0; i < values.length; i++) row.put(COLUMNS[i], values[i]);
        row.put("time_offset", alarm.getTimeOffset());
        return row;
    }

    private AlarmModel fromCursor(Cursor cursor) {
        AlarmModel alarm = new AlarmModel(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
                cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11));
        alarm.setID(cursor.getInt(0));
        return alarm;
    }

    /**
     * Returns the new row's id.
     */
    public int addAlarm(AlarmModel alarmModel) {
        return (int) getWritableDatabase().insert(TABLE, null, toValues(alarmModel));
    }

    public AlarmModel getAlarm(int id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    public List<AlarmModel> getAllAlarms() {
        List<AlarmModel> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) list.add(fromCursor(cursor));
        }
        return list;
    }

    public int updateAlarm(AlarmModel alarmModel) {
        return getWritableDatabase().update(TABLE, toValues(alarmModel), "id = ?", new String[]{String.valueOf(alarmModel.getID())});
    }
}
