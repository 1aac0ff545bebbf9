// Stand-in for LitePal (org.litepal.LitePal), which no registry serves here: a small object store over
// android.database.sqlite with only the members this project calls. Each LitePalSupport subclass is one
// table named after its simple class name in lower case; its fields (of its superclasses too, except
// static ones and @Column(ignore = true)) are the columns, in lower case, created on first use. The field
// "id" is the primary key that SQLite assigns. Conditions are passed to SQLite as written.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LitePal {

    /**
     * A fixed file name with no version; LitePal instead reads the database name, version and
     * mapped classes from assets/litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();
    private static final Map<Class<?>, String> tables = new HashMap<>();

    /** Sets the context whose database directory holds the database; closes one opened before. */
    public static synchronized void initialize(Context appContext) {
        if (database != null) {
            database.close();
            database = null;
        }
        // Clearing the table cache makes the next tableOf run its create statement again on the
        // newly opened file; LitePal's initialize only stores the context.
        tables.clear();
        context = appContext;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(Context) was not called");
            }
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    /** @return the row with this id, or null */
    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().order("id").find(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().order("id").findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().order("id desc").findFirst(modelClass);
    }

    /** @return the number of rows deleted */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        return getDatabase().delete(tableOf(modelClass), where, args(conditions));
    }

    /** Saves every object in one transaction. */
    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // save() catches its own errors and returns false, which this loop ignores, so the
            // transaction still commits whichever rows went in; LitePal's saveAll rolls back every
            // row when one fails.
            for (T model : collection) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---- mapping between models and tables, shared with FluentQuery and LitePalSupport ----

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** The table of this model, created when it does not exist yet. */
    public static synchronized String tableOf(Class<?> modelClass) {
        String table = tables.get(modelClass);
        if (table == null) {
            table = modelClass.getSimpleName().toLowerCase();
            // In this stub a table is created only when its model is first used, and "if not
            // exists" leaves an existing table as it is, so a field added later never gets a
            // column; LitePal creates the tables listed in litepal.xml and upgrades them when its
            // version rises.
            StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                    .append(" (id integer primary key autoincrement");
            for (Field field : columnsOf(modelClass)) {
                sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(sqlType(field.getType()));
            }
            getDatabase().execSQL(sql.append(')').toString());
            tables.put(modelClass, table);
        }
        return table;
    }

    /** The fields stored as columns, without the id. */
    public static synchronized List<Field> columnsOf(Class<?> modelClass) {
        List<Field> fields = columns.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    String name = field.getName().toLowerCase();
                    Column column = field.getAnnotation(Column.class);
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                            || (column != null && column.ignore()) || sqlType(field.getType()) == null
                            || idField(field) || names.contains(name)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    names.add(name);
                }
            }
            columns.put(modelClass, fields);
        }
        return fields;
    }

    private static boolean idField(Field field) {
        return field.getName().equalsIgnoreCase("id") || field.getName().equalsIgnoreCase("_id");
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        // Any other type, byte[] included, is left out of the table here; LitePal also stores
        // byte[] as a blob column and treats model and collection fields as associations.
        return null;
    }

    public static void put(ContentValues values, Field field, Object value) {
        String key = field.getName().toLowerCase();
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, value.toString());
        }
    }

    public static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(modelClass.getName() + " needs a constructor without parameters", e);
        }
    }

    /** Gives a model the row id SQLite assigned: its id field and its saved state. */
    public static void assignId(Object model, long id) {
        try {
            for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (idField(field) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.getType() == int.class || field.getType() == Integer.class) {
                            field.set(model, (int) id);
                        } else if (field.getType() == long.class || field.getType() == Long.class) {
                            field.set(model, id);
                        }
                    }
                }
            }
            Field saved = LitePalSupport.class.getDeclaredField("baseObjId");
            saved.setAccessible(true);
            saved.set(model, id);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Builds a model from the cursor's current row; columns the cursor lacks keep their initial values. */
    static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        T model = newInstance(modelClass);
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            index.put(cursor.getColumnName(i).toLowerCase(), i);
        }
        try {
            for (Field field : columnsOf(modelClass)) {
                Integer i = index.get(field.getName().toLowerCase());
                if (i == null) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(i)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(i));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(i));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(i));
                } else if (type == short.class || type == Short.class) {
                    field.set(model, cursor.getShort(i));
                } else if (type == byte.class || type == Byte.class) {
                    field.set(model, (byte) cursor.getInt(i));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(i) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(i));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(i));
                } else if (type == Date.class) {
                    field.set(model, new Date(cursor.getLong(i)));
                } else {
                    String s = cursor.getString(i);
                    field.set(model, s.isEmpty() ? null : s.charAt(0));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        Integer id = index.get("id");
        if (id != null) {
            assignId(model, cursor.getLong(id));
        }
        return model;
    }
}
