// Stand-in for the LitePal ORM: LitePal.initialize and the database (litepal.db) that DataSupport keeps its tables in.
package org.litepal;

import android.app.ActivityThread;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * assets/litepal.xml is not read: each model class gets its table the first time it is used.
 */
public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;
    private static Context databaseContext;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    /** The database of the running application (or of the context given to initialize). */
    public static synchronized SQLiteDatabase getDatabase() {
        Context app = ActivityThread.currentApplication();
        Context c = app != null ? app : context;
        if (c == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (database == null || !database.isOpen() || databaseContext != c) {
            if (database != null && database.isOpen()) {
                database.close();
            }
            database = c.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            databaseContext = c;
        }
        return database;
    }

    public static DataSupport.ClusterQuery where(String... conditions) {
        return DataSupport.where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return DataSupport.findAll(modelClass, ids);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return DataSupport.findFirst(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return DataSupport.count(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataSupport.deleteAll(modelClass, conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return DataSupport.updateAll(modelClass, values, conditions);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return DataSupport.isExist(modelClass, conditions);
    }
}
