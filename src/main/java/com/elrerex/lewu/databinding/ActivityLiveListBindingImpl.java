/*
 * Finds tv_back and rv_live under root once and hands them on in parameter order; an absent id
 * gives a null field.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityLiveListBindingImpl extends ActivityLiveListBinding {
    public ActivityLiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.rv_live));
    }
}
