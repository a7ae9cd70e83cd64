/*
 * Finds rv_serve and tv_close under the root at construction; an id missing from the hierarchy
 * leaves the matching field null.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class DialogProductServeBindingImpl extends DialogProductServeBinding {
    public DialogProductServeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv_serve),
                root.findViewById(R.id.tv_close));
    }
}
