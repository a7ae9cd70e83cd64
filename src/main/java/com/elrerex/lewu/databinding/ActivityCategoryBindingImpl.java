/*
 * Finds tv_back, tv_title and rv_product under root once, in the base constructor's parameter
 * order; an id absent from the layout leaves that field null.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {
    public ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.rv_product));
    }
}
