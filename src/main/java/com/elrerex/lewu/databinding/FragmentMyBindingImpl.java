/*
 * Resolves the twenty-three views under the root by id in one constructor call, in the exact order
 * the base constructor declares.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Every lookup runs once here and the references are kept for the binding's life; a
        // missing id leaves its field null, and a type mismatch under an id throws
        // ClassCastException at this call.
        super(bindingComponent, root,
                root.findViewById(R.id.img_header),
                root.findViewById(R.id.iv_identify),
                root.findViewById(R.id.iv_msg),
                root.findViewById(R.id.iv_refre),
                root.findViewById(R.id.iv_setting),
                root.findViewById(R.id.rv_tool),
                root.findViewById(R.id.swp),
                root.findViewById(R.id.tv_counpon),
                root.findViewById(R.id.tv_dfh),
                root.findViewById(R.id.tv_dfk),
                root.findViewById(R.id.tv_dsh),
                root.findViewById(R.id.tv_look_more),
                root.findViewById(R.id.tv_money),
                root.findViewById(R.id.tv_msg_num),
                root.findViewById(R.id.tv_sh),
                root.findViewById(R.id.tv_user_name),
                root.findViewById(R.id.tv_ywc),
                root.findViewById(R.id.view_dfh),
                root.findViewById(R.id.view_dfk),
                root.findViewById(R.id.view_dsh),
                root.findViewById(R.id.view_sh),
                root.findViewById(R.id.view_top),
                root.findViewById(R.id.view_ywc));
    }
}
