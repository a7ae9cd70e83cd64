// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: the spinner header and its colours.
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader implements RefreshHeader {
    private int[] colors = new int[0];

    public MaterialHeader(Context context) {
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        this.colors = colors;
        return this;
    }

    public int[] getColorSchemeColors() {
        return colors;
    }
}
