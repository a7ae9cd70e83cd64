// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: keeps its setup, logs openings.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    private static String appKey;
    private static YSFOptions options;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        return true;
    }

    /** No service screen here: logs the opening; false before init. */
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        if (options == null) {
            return false;
        }
        Log.i("Unicorn", "open service \"" + title + "\" (key " + appKey + ") from " + (source == null ? null : source.uri));
        return true;
    }
}
