// Replacement for LitePal: base of the model classes; a model is one row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;

public class LitePalSupport {
    long baseObjId;

    /** Inserts the row, or updates it if this object was saved or read before. */
    public boolean save() {
        String table = Tables.name(getClass());
        ContentValues values = Tables.values(this);
        if (baseObjId > 0 && Tables.db(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = Tables.db(getClass()).insert(table, null, values);
        if (id == -1) return false;
        Tables.setId(this, id);
        return true;
    }

    /** Writes this object's fields into the row with the given id; returns the rows changed. */
    public int update(long id) {
        return Tables.db(getClass()).update(Tables.name(getClass()), Tables.values(this), "id = ?", new String[]{String.valueOf(id)});
    }
}
