// Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is served by no registry here):
// the base of every model; each subclass is one SQLite table (see org.litepal.LitePal).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class LitePalSupport {

    /** Row id of this object in its table, 0 while it is not saved. */
    protected long baseObjId;

    private final Set<String> fieldsToSetToDefault = new HashSet<>();

    /** Inserts this object, or writes all its fields back to its row when it is already saved. */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = LitePal.tableOf(getClass());
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columnsOf(getClass())) {
                LitePal.put(values, field, field.get(this));
            }
            if (baseObjId > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db.insertOrThrow(table, null, values);
                LitePal.assignId(this, baseObjId);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Updates the row with the given id from the fields that differ from a new instance's values,
     * plus the fields named in {@link #setToDefault(String)}.
     *
     * @return the number of rows changed
     */
    public int update(long id) {
        try {
            Object empty = LitePal.newInstance(getClass());
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columnsOf(getClass())) {
                Object value = field.get(this);
                Object defaultValue = field.get(empty);
                if (fieldsToSetToDefault.contains(field.getName().toLowerCase())) {
                    LitePal.put(values, field, defaultValue);
                } else if (!Objects.equals(value, defaultValue)) {
                    LitePal.put(values, field, value);
                }
            }
            fieldsToSetToDefault.clear();
            if (values.size() == 0) {
                return 0;
            }
            return LitePal.getDatabase().update(LitePal.tableOf(getClass()), values, "id = ?",
                    new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Deletes this object's row. @return the number of rows deleted */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        // Only this row is deleted; LitePal's delete() also removes the rows of associated tables
        // that point at it.
        int rows = LitePal.getDatabase().delete(LitePal.tableOf(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    /** The next {@link #update(long)} writes this field's default value. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName.toLowerCase());
    }
}
