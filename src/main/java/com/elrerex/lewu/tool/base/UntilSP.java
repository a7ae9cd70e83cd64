/*
 * A single shared wrapper whose getters and setters work on the private "lewu" preferences file of
 * the running application. Writes go through apply(), so they are saved in the background.
 */
package com.elrerex.lewu.tool.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrerex.lewu.MyApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file of the running application.
 */
public class UntilSP {
    /**
     * sp stays null until getInstance first runs, so members must be reached through
     * getInstance().
     */
    private static final UntilSP instance = new UntilSP();
    private SharedPreferences sp;

    public static UntilSP getInstance() {
        // The file is looked up again on every call, so MyApplication must already be created.
        instance.sp = MyApplication.getInstance().getSharedPreferences("lewu", Context.MODE_PRIVATE);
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
