/*
 * Static wrapper over one private SharedPreferences file. Strings are stored as given, other
 * objects as Gson JSON in the same string slot, and primitives with their typed putters. Every
 * method goes through sp(), so init must run first; before it appContext is null and any call
 * fails. Writes use apply, which returns before the data reaches disk.
 */
package com.calmeto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences 存取；字符串原样保存，其他对象存为 JSON
 */
public class PreferencesHelper {
    private static final String NAME = "bellaren";
    private static final Gson GSON = new Gson();
    private static Context appContext;

    public static void init(Context context) {
        // Keeping the application context avoids holding on to the activity or service that called
        // init.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences sp() {
        return appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, Object value) {
        String text = value == null ? null : value instanceof String ? (String) value : GSON.toJson(value);
        sp().edit().putString(key, text).apply();
    }

    /**
     * @return 保存的字符串，没有时为 ""
     */
    public static String getData(String key) {
        return sp().getString(key, "");
    }

    public static <T> T getData(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        // A missing or empty entry gives null instead of reaching Gson.
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, clazz);
    }

    /**
     * 以类名为键保存的对象
     */
    public static <T> T getData(Class<T> clazz) {
        // Pairs with saveData(clazz.getName(), value); an object saved under any other key is not
        // found here.
        return getData(clazz.getName(), clazz);
    }

    public static void saveBool(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static Boolean getBool(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void saveLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void removeKey(String key) {
        remove(key);
    }
}
