package com.elrerex.lewu.tool.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrerex.lewu.MyApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class UntilSP {
    private static UntilSP instance;
    private final SharedPreferences sp;

    private UntilSP(Context context) {
        sp = context.getSharedPreferences("lewu", Context.MODE_PRIVATE);
    }

    public static synchronized UntilSP getInstance() {
        if (instance == null) {
            instance = new UntilSP(MyApplication.getInstance());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
