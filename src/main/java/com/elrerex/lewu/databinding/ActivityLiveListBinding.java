/*
 * Abstract binding that exposes the layout's back text and its rv_live RecyclerView as final
 * fields, which are set only through the constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLiveListBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final RecyclerView rvLive;

    protected ActivityLiveListBinding(Object bindingComponent, View root, TextView tvBack, RecyclerView rvLive) {
        super(bindingComponent, root, 0);
        this.tvBack = tvBack;
        this.rvLive = rvLive;
    }
}
