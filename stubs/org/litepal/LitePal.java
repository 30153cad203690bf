// Replacement for LitePal (org.litepal): a small working object store over android.database.sqlite.
// One table per model class, columns from its fields, created on first use; conditions are SQL with
// ? placeholders whose values go in as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;

import java.util.Collection;
import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
        Tables.init(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = Tables.find(modelClass, "id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.find(modelClass);
    }

    /** Saves all in one transaction; if one fails, none is kept and false is returned. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = null;
        for (T model : collection) db = Tables.db(model.getClass());
        if (db == null) return true;
        db.beginTransaction();
        try {
            for (T model : collection) if (!model.save()) return false;
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.db(modelClass).delete(Tables.name(modelClass), Tables.where(conditions), Tables.args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Tables.db(modelClass).update(Tables.name(modelClass), values, Tables.where(conditions), Tables.args(conditions));
    }
}
