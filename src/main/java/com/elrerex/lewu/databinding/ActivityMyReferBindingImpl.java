/*
 * Finds rv_refer, then tv_back, under root to match the base's list-first parameter order; a
 * missing id leaves its field null.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityMyReferBindingImpl extends ActivityMyReferBinding {
    public ActivityMyReferBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv_refer),
                root.findViewById(R.id.tv_back));
    }
}
