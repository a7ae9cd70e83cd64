// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: what a header creator may set on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colour resources of the refresh spinner. */
    void setPrimaryColorsId(int... primaryColorId);
}
