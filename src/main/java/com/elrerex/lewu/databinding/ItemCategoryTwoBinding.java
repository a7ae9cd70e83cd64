/*
 * Holds final references to a RecyclerView and a TextView from one layout, supplied once by a
 * subclass constructor and read directly afterwards.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCategoryTwoBinding extends ViewDataBinding {
    public final RecyclerView rvChild;
    public final TextView tvTitle;

    protected ItemCategoryTwoBinding(Object bindingComponent, View root, RecyclerView rvChild, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.rvChild = rvChild;
        this.tvTitle = tvTitle;
    }
}
