/*
 * Wraps the inflated root in a binding that performs no view lookups and tracks zero observable
 * fields.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeModelFivePicBindingImpl extends ViewDataBinding {
    public ItemHomeModelFivePicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
