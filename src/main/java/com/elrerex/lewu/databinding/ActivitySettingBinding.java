/*
 * Keeps final references to three TextViews from one layout, supplied once through the protected
 * constructor by a subclass that finds them.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final TextView tvLogout;
    public final TextView tvVersion;

    /**
     * All three parameters are TextView, so argument order alone decides which view each field
     * gets.
     */
    protected ActivitySettingBinding(Object bindingComponent, View root, TextView tvBack, TextView tvLogout, TextView tvVersion) {
        super(bindingComponent, root, 0);
        this.tvBack = tvBack;
        this.tvLogout = tvLogout;
        this.tvVersion = tvVersion;
    }
}
