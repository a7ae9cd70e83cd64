/*
 * Keeps the root and exposes no child views; passing 0 up means the binding watches no observable
 * fields at all.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewImageDetailBindingImpl extends ViewDataBinding {
    public ViewImageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
