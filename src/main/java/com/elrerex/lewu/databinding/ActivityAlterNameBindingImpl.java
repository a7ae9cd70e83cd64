package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holding only its root view, with a count of zero observable local fields passed to
 * ViewDataBinding.
 */
public class ActivityAlterNameBindingImpl extends ViewDataBinding {
    public ActivityAlterNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
