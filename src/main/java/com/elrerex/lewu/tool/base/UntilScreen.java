/*
 * Converts dp to px and reads the screen's width, height, ratio and status-bar height, all from
 * Resources.getSystem(), so no Context is needed.
 */
package com.elrerex.lewu.tool.base;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes in px, from the display the app runs on.
 */
public class UntilScreen {
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest value: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** The screen's width-to-height ratio. */
    public static float getHWB() {
        // Float division: 1080 by 2340 px gives about 0.46.
        return (float) getScreenWidth() / getScreenHeight();
    }

    public static int getStatusHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 24 dp when the system does not define the dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : dip2px(24);
    }
}
