/*
 * Looks up each of the twelve ids under root once and passes them in the base constructor's order.
 * findViewById infers its type from each parameter, so a swapped pair of ids still compiles and
 * fails or misbinds only at runtime.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding {
    public ActivityCommodityDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.banner),
                root.findViewById(R.id.tv_price),
                root.findViewById(R.id.tv_line_price),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.rv_tag),
                root.findViewById(R.id.view_serve),
                root.findViewById(R.id.tv_serve),
                root.findViewById(R.id.view_guige),
                root.findViewById(R.id.tv_guige),
                root.findViewById(R.id.rv_image),
                root.findViewById(R.id.tv_add_car));
    }
}
