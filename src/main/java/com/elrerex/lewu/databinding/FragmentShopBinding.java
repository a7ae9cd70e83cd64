/*
 * Holds final references to two RecyclerViews, a LinearLayout and a TextView from one layout, set
 * once by a subclass through the protected constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShopBinding extends ViewDataBinding {
    public final RecyclerView rvShop;
    public final LinearLayout viewInvalid;
    public final RecyclerView rvInvalid;
    public final TextView tvTotal;

    /**
     * rvShop and rvInvalid are not adjacent here, so the subclass must keep the interleaved order
     * rather than grouping the RecyclerViews.
     */
    protected FragmentShopBinding(Object bindingComponent, View root, RecyclerView rvShop, LinearLayout viewInvalid, RecyclerView rvInvalid, TextView tvTotal) {
        super(bindingComponent, root, 0);
        this.rvShop = rvShop;
        this.viewInvalid = viewInvalid;
        this.rvInvalid = rvInvalid;
        this.tvTotal = tvTotal;
    }
}
