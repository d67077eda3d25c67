/*
 * Wraps the app's default SharedPreferences in a lazily created singleton. Reads return a fallback
 * when a key is missing, and each write goes through commit and returns whether it was stored.
 */
package com.bellemex.duaeeqanootproject.nameofAllah;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSP {
    public final static String CURRENT_INDEX = "currentIndex";
    private static AppSP instance;
    private Context context;
    public SharedPreferences instanceSP;
    public static final String ADS_COUNTER = "counter";

    private AppSP(Context context) {
        // Keeping the application context means the singleton does not hold on to whichever
        // activity first asked for it.
        this.context = context.getApplicationContext();
        this.instanceSP = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Only the first caller's application context is kept and later arguments are ignored. Not
     * synchronized.
     */
    public static AppSP getInstance(Context context) {
        if (instance == null)
            instance = new AppSP(context);
        return instance;
    }


    public int readInt(String key) {
        // Returns -1 for a missing key; NamesList uses this value as its starting page.
        return instanceSP.getInt(key, -1);
    }

    public String readString(String key) {
        return instanceSP.getString(key, "");
    }

    public boolean readBool(String key, boolean defaultValue)
    {
        return instanceSP.getBoolean(key, defaultValue);
    }

    public boolean savePreferences(String key, String value) {
        // commit writes on the calling thread before it returns its result.
        return instanceSP.edit().putString(key, value).commit();
    }


    public boolean savePreferences(String key, int value) {
        return instanceSP.edit().putInt(key, value).commit();
    }
    public boolean savePreferences(String key, boolean value) {
        return instanceSP.edit().putBoolean(key, value).commit();
    }
}
