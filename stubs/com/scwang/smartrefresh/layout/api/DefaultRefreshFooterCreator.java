// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: makes the footer of each new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
