/*
 * A root-only binding: it finds no child views, and with 0 local fields no data change invalidates
 * it.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductStoryBindingImpl extends ViewDataBinding {
    public ItemProductStoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
