/*
 * Abstract binding holding the layout's head ImageView and its back, mobile and name texts as
 * final fields. The constructor sets them once, taking them in that alphabetical order.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyinfoBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvBack;
    public final TextView tvMobile;
    public final TextView tvName;

    protected ActivityMyinfoBinding(Object bindingComponent, View root, ImageView ivHead, TextView tvBack, TextView tvMobile, TextView tvName) {
        super(bindingComponent, root, 0);
        this.ivHead = ivHead;
        this.tvBack = tvBack;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }
}
