/*
 * Looks up lin_group and viewpager under root in the base constructor's order; an id missing from
 * the layout yields a null field.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityImageDetailsBindingImpl extends ActivityImageDetailsBinding {
    public ActivityImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.lin_group),
                root.findViewById(R.id.viewpager));
    }
}
