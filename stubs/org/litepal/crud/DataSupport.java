// Stand-in for the LitePal ORM: DataSupport, a small working store on android.database.sqlite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Each model class gets a table named after it, with an autoincrement id and one column per non-static, non-transient
 * field of a simple type (int, long, short, float, double, boolean and their boxes, String); a field named id maps to
 * the id column. Conditions are LitePal's: a where clause with ? marks, then its arguments.
 */
public class DataSupport {

    private long baseObjId;

    // ---------------------------------------------------------------- instance methods

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or writes all its fields to its row when it is already saved. */
    public boolean save() {
        String table = table(getClass());
        ContentValues values = values(this, false);
        if (isSaved()) {
            db().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = db().insert(table, null, values);
        if (id == -1) {
            return false;
        }
        assignId(this, id);
        return true;
    }

    /** Saves the object, or, when rows match the conditions, writes all its fields to those rows. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<Long> ids = new ArrayList<>();
        Cursor c = query(getClass(), conditions, null, null);
        try {
            while (c.moveToNext()) {
                ids.add(c.getLong(c.getColumnIndexOrThrow("id")));
            }
        } finally {
            c.close();
        }
        if (ids.isEmpty()) {
            baseObjId = 0;
            return save();
        }
        for (long id : ids) {
            assignId(this, id);
            save();
        }
        return true;
    }

    /** As LitePal: writes only the fields whose value differs from a new object's. */
    public int update(long id) {
        // LitePal offers setToDefault to make update write a field back to its default, and this
        // stub has none, so a field equal to a new object's value can't be written through update
        // or updateAll.
        return db().update(table(getClass()), values(this, true), "id = ?", new String[]{String.valueOf(id)});
    }

    /** As LitePal: writes only the fields whose value differs from a new object's, to every matching row. */
    public int updateAll(String... conditions) {
        return updateAll(getClass(), values(this, true), conditions);
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        // LitePal's delete() also removes the object's associated rows and counts them in its
        // result, while this deletes and counts only the object's own row.
        int n = db().delete(table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }

    // ---------------------------------------------------------------- static methods

    public static ClusterQuery where(String... conditions) {
        ClusterQuery q = new ClusterQuery();
        q.conditions = conditions;
        return q;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return where().find(modelClass);
        }
        StringBuilder in = new StringBuilder();
        for (long id : ids) {
            in.append(in.length() == 0 ? "" : ",").append(id);
        }
        return where("id in (" + in + ")").find(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return where().findFirst(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return where().count(modelClass);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return where(conditions).count(modelClass) > 0;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db().delete(table(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        if (values.size() == 0) {
            return 0;
        }
        return db().update(table(modelClass), values, whereClause(conditions), whereArgs(conditions));
    }

    /** A query built by where(...): find, findFirst or count. */
    public static class ClusterQuery {
        /**
         * LitePal's query also takes select, order, limit and offset and offers sum, average, max
         * and min, while this keeps only the where conditions.
         */
        String[] conditions;

        public <T> List<T> find(Class<T> modelClass) {
            return find(modelClass, null, null);
        }

        public <T> T findFirst(Class<T> modelClass) {
            List<T> list = find(modelClass, "id asc", "1");
            return list.isEmpty() ? null : list.get(0);
        }

        /**
         * LitePal also has eager finds that load associated models, while this reads only the
         * model's own columns.
         */
        private <T> List<T> find(Class<T> modelClass, String order, String limit) {
            List<T> list = new ArrayList<>();
            Cursor c = query(modelClass, conditions, order, limit);
            try {
                while (c.moveToNext()) {
                    list.add(read(modelClass, c));
                }
            } finally {
                c.close();
            }
            return list;
        }

        public int count(Class<?> modelClass) {
            Cursor c = db().rawQuery("select count(1) from " + table(modelClass)
                    + (TextUtils.isEmpty(whereClause(conditions)) ? "" : " where " + whereClause(conditions)), whereArgs(conditions));
            try {
                return c.moveToFirst() ? c.getInt(0) : 0;
            } finally {
                c.close();
            }
        }
    }

    // ---------------------------------------------------------------- storage

    private static final Set<String> tables = new HashSet<>();
    private static SQLiteDatabase tablesOf;

    private static SQLiteDatabase db() {
        return LitePal.getDatabase();
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 || TextUtils.isEmpty(conditions[0]) ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return whereClause(conditions) == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static Cursor query(Class<?> modelClass, String[] conditions, String order, String limit) {
        return db().query(table(modelClass), null, whereClause(conditions), whereArgs(conditions), null, null, order, limit);
    }

    private static boolean isId(Field f) {
        return (f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id"))
                && (f.getType() == int.class || f.getType() == long.class || f.getType() == Integer.class || f.getType() == Long.class);
    }

    /** The stored fields of a model class, its own and its superclasses' up to DataSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != DataSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // LitePal also maps Date and char fields and associations between models, while
                // here a field of any type that sqlType does not name gets no column and is
                // neither saved nor read.
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == boolean.class || t == Boolean.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        return t == String.class ? "text" : null;
    }

    /** The table of a model class, made (or given its new columns) on first use. */
    private static synchronized String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        SQLiteDatabase db = db();
        if (db != tablesOf) {
            tables.clear();
            tablesOf = db;
        }
        if (tables.add(name)) {
            db.execSQL("create table if not exists " + name + " (id integer primary key autoincrement)");
            Set<String> columns = new HashSet<>();
            Cursor c = db.rawQuery("pragma table_info(" + name + ")", null);
            try {
                while (c.moveToNext()) {
                    columns.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
                }
            } finally {
                c.close();
            }
            // Columns are only ever added. LitePal upgrades tables from litepal.xml and drops the
            // columns of removed fields, while here a column stays after its field is gone and
            // keeps its first type.
            for (Field f : fields(modelClass)) {
                if (!isId(f) && columns.add(f.getName().toLowerCase())) {
                    db.execSQL("alter table " + name + " add column " + f.getName() + " " + sqlType(f.getType()));
                }
            }
        }
        return name;
    }

    /** The object's column values; changedOnly keeps only values that differ from a new object's. */
    private static ContentValues values(DataSupport obj, boolean changedOnly) {
        ContentValues values = new ContentValues();
        try {
            Object fresh = changedOnly ? newInstance(obj.getClass()) : null;
            for (Field f : fields(obj.getClass())) {
                Object v = f.get(obj);
                if (isId(f) || (changedOnly && Objects.equals(v, f.get(fresh)))) {
                    continue;
                }
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Integer || v instanceof Short) {
                    values.put(f.getName(), ((Number) v).intValue());
                } else if (v instanceof Long) {
                    values.put(f.getName(), (Long) v);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else {
                    values.put(f.getName(), (String) v);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static void assignId(DataSupport obj, long id) {
        obj.baseObjId = id;
        try {
            for (Field f : fields(obj.getClass())) {
                if (isId(f)) {
                    f.set(obj, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T read(Class<T> modelClass, Cursor c) {
        try {
            T obj = newInstance(modelClass);
            for (Field f : fields(modelClass)) {
                int i = c.getColumnIndex(isId(f) ? "id" : f.getName());
                if (i < 0 || c.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) {
                    f.set(obj, c.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(obj, c.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(obj, c.getShort(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(obj, c.getInt(i) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(obj, c.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(obj, c.getDouble(i));
                } else {
                    f.set(obj, c.getString(i));
                }
            }
            if (obj instanceof DataSupport) {
                ((DataSupport) obj).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
