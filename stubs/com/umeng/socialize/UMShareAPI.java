// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the share entry point, which shares nothing itself.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    // The served Umeng common SDK checks that this field is declared (its mark of a share SDK of 7.1.0 or later).
    private static boolean isZyb;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
