/*
 * Holds final references to two RecyclerViews, a SmartRefreshLayout, a TextView and a plain View
 * from one layout, passed once by a subclass constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    public final RecyclerView rvOne;
    public final RecyclerView rvTwo;
    public final SmartRefreshLayout swipe;
    public final TextView viewSearch;
    /**
     * viewTop is typed as plain View, so any view type under its id is accepted without a cast
     * failure.
     */
    public final View viewTop;

    protected FragmentCategoryBinding(Object bindingComponent, View root, RecyclerView rvOne, RecyclerView rvTwo, SmartRefreshLayout swipe, TextView viewSearch, View viewTop) {
        super(bindingComponent, root, 0);
        this.rvOne = rvOne;
        this.rvTwo = rvTwo;
        this.swipe = swipe;
        this.viewSearch = viewSearch;
        this.viewTop = viewTop;
    }
}
