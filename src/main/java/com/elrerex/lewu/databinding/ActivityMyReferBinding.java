/*
 * Abstract binding holding the rv_refer RecyclerView and a back text as final fields; the
 * constructor takes them in alphabetical order, list first.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyReferBinding extends ViewDataBinding {
    public final RecyclerView rvRefer;
    public final TextView tvBack;

    protected ActivityMyReferBinding(Object bindingComponent, View root, RecyclerView rvRefer, TextView tvBack) {
        super(bindingComponent, root, 0);
        this.rvRefer = rvRefer;
        this.tvBack = tvBack;
    }
}
