/*
 * Holds a single final reference to a ZoomImageView from one layout, set by a subclass through the
 * protected constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrerex.lewu.view.custom.ZoomImageView;

public abstract class FragmentImageDetailsBinding extends ViewDataBinding {
    public final ZoomImageView img;

    protected FragmentImageDetailsBinding(Object bindingComponent, View root, ZoomImageView img) {
        super(bindingComponent, root, 0);
        this.img = img;
    }
}
