/*
 * Finds edt_mobile, edt_password and tv_login under root and passes them in order. Both edits are
 * EditTexts, so swapping their ids compiles and misbinds without error.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding {
    public ActivityPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.edt_mobile),
                root.findViewById(R.id.edt_password),
                root.findViewById(R.id.tv_login));
    }
}
