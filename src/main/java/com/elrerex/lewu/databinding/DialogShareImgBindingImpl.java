/*
 * Looks up tv_cancel, tv_moments and tv_wechat under the root when constructed and forwards them
 * positionally to the base.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class DialogShareImgBindingImpl extends DialogShareImgBinding {
    public DialogShareImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_moments),
                root.findViewById(R.id.tv_wechat));
    }
}
