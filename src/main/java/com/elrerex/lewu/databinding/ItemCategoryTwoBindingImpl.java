/*
 * Looks up rv_child and tv_title under the root at construction and passes them in the base
 * constructor's parameter order.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ItemCategoryTwoBindingImpl extends ItemCategoryTwoBinding {
    public ItemCategoryTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv_child),
                root.findViewById(R.id.tv_title));
    }
}
