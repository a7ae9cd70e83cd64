/*
 * Holds final references to a TextView and a RecyclerView from one layout, given once by a
 * subclass through the protected constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLiveProductListBinding extends ViewDataBinding {
    /**
     * ivClose is typed TextView, so the view under its id must be a TextView.
     */
    public final TextView ivClose;
    public final RecyclerView lvProduct;

    protected DialogLiveProductListBinding(Object bindingComponent, View root, TextView ivClose, RecyclerView lvProduct) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.lvProduct = lvProduct;
    }
}
