/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud), which no registry serves: a model
 * saves itself as a row of its class's table.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    public boolean save() {
        // Always inserts here; LitePal's save() updates a model already saved.
        return LitePal.getDatabase().insert(LitePal.table(getClass()), null, values()) != -1;
    }

    /**
     * Updates the rows that the conditions match, or saves a new row when none does.
     */
    public boolean saveOrUpdate(String... conditions) {
        int updated = LitePal.getDatabase().update(LitePal.table(getClass()), values(), conditions[0], LitePal.args(conditions));
        return updated > 0 || save();
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Double) {
                    values.put(field.getName(), (Double) value);
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
