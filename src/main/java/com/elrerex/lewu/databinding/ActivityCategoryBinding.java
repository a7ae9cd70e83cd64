/*
 * Abstract binding that exposes three views of its layout as final fields: a back text, a title
 * text and the rv_product list. The constructor sets them once, and ActivityCategoryBindingImpl
 * supplies the views.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final TextView tvTitle;
    public final RecyclerView rvProduct;

    protected ActivityCategoryBinding(Object bindingComponent, View root, TextView tvBack, TextView tvTitle, RecyclerView rvProduct) {
        super(bindingComponent, root, 0);
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.rvProduct = rvProduct;
    }
}
