/*
 * Holds one final ImageView reference from a layout, set once by a subclass through the protected
 * constructor and read directly by callers.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBannerBinding extends ViewDataBinding {
    public final ImageView ivPic;

    protected ItemCategoryBannerBinding(Object bindingComponent, View root, ImageView ivPic) {
        super(bindingComponent, root, 0);
        this.ivPic = ivPic;
    }
}
