/*
 * Finds the view with id img under the root at construction; it must be a ZoomImageView or the
 * cast fails.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class FragmentImageDetailsBindingImpl extends FragmentImageDetailsBinding {
    public FragmentImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.img));
    }
}
