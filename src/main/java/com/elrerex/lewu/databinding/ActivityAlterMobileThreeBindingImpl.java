package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Root-only binding with no child view fields and zero observable local fields given to
 * ViewDataBinding.
 */
public class ActivityAlterMobileThreeBindingImpl extends ViewDataBinding {
    public ActivityAlterMobileThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
