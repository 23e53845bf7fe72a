package core.base.app.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key-value store (user_info, fcm_token, sign, ...), kept in SharedPreferences.
 * Objects are stored as JSON. init(Context) must be called once, from the Application.
 */
public class CacheManager {
    private static final String PREFS_NAME = "cache_manager";
    private static CacheManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private CacheManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // A new application (each Robolectric test) gets a store on its own preferences.
        if (instance == null || instance.prefs != context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)) {
            instance = new CacheManager(context);
        }
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CacheManager.init(Context) was not called");
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    /**
     * Never null: a missing key gives "".
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * A copy of the stored set, or null when the key is missing.
     */
    public Set<String> getStringSet(String key) {
        Set<String> set = prefs.getStringSet(key, null);
        return set == null ? null : new HashSet<>(set);
    }

    /**
     * The object stored under key, or null when missing or not parseable as type.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    /**
     * Stores value as JSON; null removes the key.
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            prefs.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
