/*
 * Thin wrappers over android.util.Log that default to the tag "lewu" and can be switched off as a
 * whole by one constant.
 */
package com.elrerex.lewu.tool.base;

import android.util.Log;

import com.elrerex.lewu.constant.ConstantBase;

/**
 * Log helpers; nothing is written when ConstantBase.IS_PRINT_LOG is off.
 */
public class UntilLog {
    private static final String TAG = "lewu";

    public static void E(Object message) {
        E(TAG, message);
    }

    public static void E(String header, Object message) {
        // String.valueOf turns any object, null included, into text; Log.e itself needs a non-null
        // message.
        if (ConstantBase.IS_PRINT_LOG) Log.e(header, String.valueOf(message));
    }

    public static void I(String message) {
        if (ConstantBase.IS_PRINT_LOG) Log.i(TAG, message);
    }
}
