package com.cyririx.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The library's key-value store (user, sign, gender, coupons, flags ...), kept in the
 * SharedPreferences file "sera". Objects and lists are stored as Gson JSON. init(Context) must run
 * once (Sera.init does it) before get().
 */
public class SP {

    private static final String NAME = "sera";
    private static volatile SP instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private SP(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        prefs = app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // A new application (each Robolectric test) gets a store on its own preferences.
        if (instance == null || instance.prefs != new SP(context).prefs) {
            instance = new SP(context);
        }
    }

    public static SP get() {
        if (instance == null) {
            throw new IllegalStateException("SP.init(Context) was not called");
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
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
     * The object stored under key, or null when it is missing or does not parse as type.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The list stored under key, or null when it is missing or does not parse.
     */
    public <T> List<T> getList(String key, TypeToken<List<T>> type) {
        String json = prefs.getString(key, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, type.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Stores value as JSON; null removes the key.
     */
    public void putObject(String key, Object value) {
        if (value == null) prefs.edit().remove(key).apply();
        else prefs.edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * Stores the list as a JSON array; null removes the key.
     */
    public void putList(String key, List<?> list) {
        putObject(key, list);
    }
}
