/*
 * Finds rv_shop, view_invalid, rv_invalid and tv_total under the root at construction and forwards
 * them in that order to match the base parameters.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class FragmentShopBindingImpl extends FragmentShopBinding {
    public FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv_shop),
                root.findViewById(R.id.view_invalid),
                root.findViewById(R.id.rv_invalid),
                root.findViewById(R.id.tv_total));
    }
}
