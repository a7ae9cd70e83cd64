// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: pull to refresh handed on to androidx SwipeRefreshLayout (one child); no load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (headerCreator != null) {
            RefreshHeader header = headerCreator.createRefreshHeader(context, this);
            if (header instanceof MaterialHeader && ((MaterialHeader) header).getColorSchemeColors().length > 0) {
                setColorSchemeColors(((MaterialHeader) header).getColorSchemeColors());
            }
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** Kept for a load-more footer, which this stand-in does not show. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        setColorSchemeResources(primaryColorId);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
    }

    /** Load more is not offered here: the app only turns it off. */
    public void setEnableLoadMore(boolean enabled) {
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}
