/*
 * Opens the Unicorn customer service screen from any Context, passing a fixed title and a consult
 * source built from fixed values.
 */
package com.elrerex.lewu.helper;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Opens the customer service.
 */
public class QYHelper {
    public static void inToUnicorn(Context context) {
        Unicorn.openServiceActivity(context, "在线客服", new ConsultSource("", "我的", null));
    }
}
