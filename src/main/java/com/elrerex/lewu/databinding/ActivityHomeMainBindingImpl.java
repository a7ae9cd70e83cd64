/*
 * Resolves the twelve ids under root once and passes them in the base's alphabetical parameter
 * order. A view missing from the layout becomes a null field, and a swapped pair of ids fails only
 * at runtime or binds the wrong view.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityHomeMainBindingImpl extends ActivityHomeMainBinding {
    public ActivityHomeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.again_get),
                root.findViewById(R.id.iv_tab_category),
                root.findViewById(R.id.iv_tab_home),
                root.findViewById(R.id.iv_tab_mine),
                root.findViewById(R.id.iv_tab_shop),
                root.findViewById(R.id.lin_net),
                root.findViewById(R.id.tv_car_num),
                root.findViewById(R.id.view_category),
                root.findViewById(R.id.view_home),
                root.findViewById(R.id.view_mine),
                root.findViewById(R.id.view_shop),
                root.findViewById(R.id.viewpager));
    }
}
