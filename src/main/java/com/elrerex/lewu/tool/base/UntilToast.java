/*
 * Shows short toasts, by default on the application context, and skips null or empty text.
 */
package com.elrerex.lewu.tool.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.elrerex.lewu.MyApplication;

public class UntilToast {
    public static void ShowToast(String content) {
        ShowToast(MyApplication.getInstance(), content);
    }

    public static void ShowToast(Context context, String content) {
        // Using the application context keeps the toast from holding on to an activity that may
        // already be closed.
        if (!TextUtils.isEmpty(content)) Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }
}
