// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: a footer of pulsing balls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter implements RefreshFooter {
    private int animatingColor;

    public BallPulseFooter(Context context) {
    }

    public BallPulseFooter setAnimatingColor(int color) {
        animatingColor = color;
        return this;
    }
}
