/*
 * Holds final references to three TextViews of one layout, set once by a subclass via the
 * protected constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShareImgBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvMoments;
    public final TextView tvWechat;

    /**
     * All three parameters are TextView, so only position ties each one to its field.
     */
    protected DialogShareImgBinding(Object bindingComponent, View root, TextView tvCancel, TextView tvMoments, TextView tvWechat) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvMoments = tvMoments;
        this.tvWechat = tvWechat;
    }
}
