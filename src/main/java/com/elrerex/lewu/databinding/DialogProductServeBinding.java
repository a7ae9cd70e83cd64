/*
 * Holds final references to a RecyclerView and a TextView from one layout, supplied once by a
 * subclass constructor and read directly afterwards.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogProductServeBinding extends ViewDataBinding {
    public final RecyclerView rvServe;
    public final TextView tvClose;

    protected DialogProductServeBinding(Object bindingComponent, View root, RecyclerView rvServe, TextView tvClose) {
        super(bindingComponent, root, 0);
        this.rvServe = rvServe;
        this.tvClose = tvClose;
    }
}
