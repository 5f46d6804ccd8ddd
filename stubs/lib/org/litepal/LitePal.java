/*
 * Stand-in for the LitePal library (org.litepal), which no registry serves: only the members that
 * parkclient calls. A table per model class on Android's SQLite, a column per field; conditions
 * and their values go to SQLite as SQL parameters.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase db;

    /**
     * Opens a database with a fixed name at once, unlike LitePal, which opens it lazily and takes
     * its name and model list from the litepal.xml configuration.
     */
    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /**
     * conditions[0] is read without a check, so a call with no conditions throws here, unlike
     * LitePal, which then deletes every row of the table.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db.delete(table(modelClass), conditions[0], args(conditions));
    }

    /**
     * The table of a model class, made on first use.
     */
    public static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName());
        }
        db.execSQL(sql.append(")").toString());
        return table;
    }

    public static SQLiteDatabase getDatabase() {
        return db;
    }

    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        /**
         * Only String and double fields are read as such, and every other field is read with
         * getInt, unlike LitePal, which also maps types such as boolean and long.
         */
        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = db.query(table(modelClass), null, conditions[0], args(conditions), null, null, null)) {
                while (cursor.moveToNext()) {
                    T model = modelClass.newInstance();
                    for (Field field : fields(modelClass)) {
                        int column = cursor.getColumnIndex(field.getName());
                        Class<?> type = field.getType();
                        if (cursor.isNull(column)) {
                            continue;
                        } else if (type == String.class) {
                            field.set(model, cursor.getString(column));
                        } else if (type == double.class || type == Double.class) {
                            field.set(model, cursor.getDouble(column));
                        } else {
                            field.set(model, cursor.getInt(column));
                        }
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }
}
