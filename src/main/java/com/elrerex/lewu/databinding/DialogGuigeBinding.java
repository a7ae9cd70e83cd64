/*
 * Holds final references to an ImageView, four TextViews and a RecyclerView from one layout,
 * handed over once by a subclass constructor; callers read the fields directly with no further
 * lookups.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGuigeBinding extends ViewDataBinding {
    public final ImageView ivProduct;
    public final TextView tvPrice;
    public final TextView tvChoose;
    public final TextView tvClose;
    public final RecyclerView rvGuige;
    public final TextView tvAddCar;

    /**
     * Four of the six parameters are TextView, so a misordered argument among tvPrice, tvChoose,
     * tvClose and tvAddCar compiles without error.
     */
    protected DialogGuigeBinding(Object bindingComponent, View root, ImageView ivProduct, TextView tvPrice, TextView tvChoose, TextView tvClose, RecyclerView rvGuige, TextView tvAddCar) {
        super(bindingComponent, root, 0);
        this.ivProduct = ivProduct;
        this.tvPrice = tvPrice;
        this.tvChoose = tvChoose;
        this.tvClose = tvClose;
        this.rvGuige = rvGuige;
        this.tvAddCar = tvAddCar;
    }
}
