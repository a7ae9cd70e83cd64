/*
 * Abstract binding holding the mobile and password EditTexts and the login TextView as final
 * fields, which the constructor sets once in that order.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
    public final EditText edtMobile;
    public final EditText edtPassword;
    public final TextView tvLogin;

    protected ActivityPasswordLoginBinding(Object bindingComponent, View root, EditText edtMobile, EditText edtPassword, TextView tvLogin) {
        super(bindingComponent, root, 0);
        this.edtMobile = edtMobile;
        this.edtPassword = edtPassword;
        this.tvLogin = tvLogin;
    }
}
