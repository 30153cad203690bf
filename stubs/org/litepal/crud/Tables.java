// Replacement for LitePal, internal: maps a model class to its table in one SQLite database. Mapped
// fields: non-static, non-transient String, boolean, int, long, float, double (and boxed ones) of
// the class and its superclasses below LitePalSupport; a field named id holds the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Tables {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    private Tables() {
    }

    /** Opens the database for this context; tables are (re)checked on first use after this. */
    public static synchronized void init(Context context) {
        if (helper != null) helper.close();
        created.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static String name(Class<?> c) {
        return c.getSimpleName();
    }

    /** The database, with the table of class c created if it is not there yet. */
    public static synchronized SQLiteDatabase db(Class<?> c) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(c)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) sql.append(", ").append(f.getName()).append(' ').append(type(f.getType()));
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static String where(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    public static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static String type(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == boolean.class || t == int.class || t == long.class || t == Boolean.class || t == Integer.class || t == Long.class) return "INTEGER";
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.getName().equals("id") || type(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
                if (v == null) values.putNull(f.getName());
                else if (v instanceof String) values.put(f.getName(), (String) v);
                else if (v instanceof Number && type(f.getType()).equals("REAL")) values.put(f.getName(), ((Number) v).doubleValue());
                else values.put(f.getName(), ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Rows of class c's table matching the condition (SQL, then its ? values), in row order. */
    public static <T> List<T> find(Class<T> c, String... conditions) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(c);
        try (Cursor cursor = db(c).query(name(c), null, where(conditions), args(conditions), null, null, null)) {
            Constructor<T> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0 && !cursor.isNull(i)) f.set(model, read(cursor, i, f.getType()));
                }
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object read(Cursor cursor, int i, Class<?> t) {
        if (t == String.class) return cursor.getString(i);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(i) != 0;
        if (t == int.class || t == Integer.class) return cursor.getInt(i);
        if (t == long.class || t == Long.class) return cursor.getLong(i);
        if (t == float.class || t == Float.class) return cursor.getFloat(i);
        return cursor.getDouble(i);
    }

    /** Records the row id on the model, and in its field named id if it has one. */
    static void setId(Object model, long id) {
        if (model instanceof LitePalSupport) ((LitePalSupport) model).baseObjId = id;
        for (Class<?> c = model.getClass(); c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.getName().equals("id") || Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                try {
                    if (f.getType() == long.class || f.getType() == Long.class) f.set(model, id);
                    else if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
