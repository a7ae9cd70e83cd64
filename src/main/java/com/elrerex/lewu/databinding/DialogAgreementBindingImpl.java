/*
 * Finds tv_left, tv_right and web_view under the root at construction and forwards them
 * positionally to the base constructor.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
    public DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_left),
                root.findViewById(R.id.tv_right),
                root.findViewById(R.id.web_view));
    }
}
