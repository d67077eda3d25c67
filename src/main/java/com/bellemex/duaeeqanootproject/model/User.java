/*
 * Reads and writes integer settings by key in the app's default SharedPreferences. getInt returns
 * the given default when a key is absent.
 */
package com.bellemex.duaeeqanootproject.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The user's saved settings, such as the language under key "0" (0 English, 1 Urdu).
 */
public class User {

    public static int getInt(String key, int defaultValue, Context context) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void saveInt(String key, int value, Context context) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        prefs(context).edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
