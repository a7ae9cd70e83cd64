/*
 * Holds final references to nine views of one layout, among them a Banner, three RecyclerViews, a
 * LowNestScrollView, a SmartRefreshLayout and a MyTitleView. A subclass looks them up and passes
 * them through the protected constructor once, and callers then use the fields directly without
 * further lookups.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrerex.lewu.view.custom.LowNestScrollView;
import com.elrerex.lewu.view.custom.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final TextView againGet;
    public final Banner bannerHeader;
    public final RecyclerView rvIcon;
    public final RecyclerView rvLike;
    public final RecyclerView rvModel;
    public final LowNestScrollView scrollView;
    public final SmartRefreshLayout swipe;
    public final MyTitleView titleBar;
    public final LinearLayout viewLike;

    /**
     * rvIcon, rvLike and rvModel share a type, so a reordered argument among them compiles and
     * binds the wrong list.
     */
    protected FragmentMainBinding(Object bindingComponent, View root, TextView againGet, Banner bannerHeader, RecyclerView rvIcon, RecyclerView rvLike, RecyclerView rvModel, LowNestScrollView scrollView, SmartRefreshLayout swipe, MyTitleView titleBar, LinearLayout viewLike) {
        super(bindingComponent, root, 0);
        this.againGet = againGet;
        this.bannerHeader = bannerHeader;
        this.rvIcon = rvIcon;
        this.rvLike = rvLike;
        this.rvModel = rvModel;
        this.scrollView = scrollView;
        this.swipe = swipe;
        this.titleBar = titleBar;
        this.viewLike = viewLike;
    }
}
