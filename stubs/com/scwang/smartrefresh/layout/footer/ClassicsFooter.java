// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: a footer of text and arrow.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter implements RefreshFooter {
    private float drawableSize;

    public ClassicsFooter(Context context) {
    }

    public ClassicsFooter setDrawableSize(float size) {
        drawableSize = size;
        return this;
    }
}
