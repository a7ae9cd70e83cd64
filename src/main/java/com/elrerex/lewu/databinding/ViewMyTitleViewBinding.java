/*
 * Keeps final references to the four views ivMessage, tvMessageNum, tvSearch and viewBg of one
 * layout, set once by the constructor. A subclass supplies them already found under root, and the
 * local field count of 0 means no observable data is tracked.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewMyTitleViewBinding extends ViewDataBinding {
    public final ImageView ivMessage;
    public final TextView tvMessageNum;
    public final TextView tvSearch;
    public final View viewBg;

    /**
     * viewBg is a plain View, so a view of any class fits that slot, while the other three must be
     * an ImageView or a TextView.
     */
    protected ViewMyTitleViewBinding(Object bindingComponent, View root, ImageView ivMessage, TextView tvMessageNum, TextView tvSearch, View viewBg) {
        super(bindingComponent, root, 0);
        this.ivMessage = ivMessage;
        this.tvMessageNum = tvMessageNum;
        this.tvSearch = tvSearch;
        this.viewBg = viewBg;
    }
}
