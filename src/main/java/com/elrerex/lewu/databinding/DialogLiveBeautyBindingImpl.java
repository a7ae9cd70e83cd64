/*
 * Resolves all twenty-eight views under the root by id in a single constructor call, in the exact
 * order the base constructor declares its parameters.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class DialogLiveBeautyBindingImpl extends DialogLiveBeautyBinding {
    public DialogLiveBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each findViewById walks the root's hierarchy once and the reference is then kept, so
        // views added or replaced under the root later are not seen by these fields. A missing id
        // leaves its field null, and a view of the wrong type under an id throws
        // ClassCastException here.
        super(bindingComponent, root,
                root.findViewById(R.id.rb_bailan),
                root.findViewById(R.id.rb_biaozhun),
                root.findViewById(R.id.rb_chaotuo),
                root.findViewById(R.id.rb_chunzhen),
                root.findViewById(R.id.rb_dim),
                root.findViewById(R.id.rb_fennen),
                root.findViewById(R.id.rb_huaijiu),
                root.findViewById(R.id.rb_landiao),
                root.findViewById(R.id.rb_langman),
                root.findViewById(R.id.rb_meibai),
                root.findViewById(R.id.rb_none),
                root.findViewById(R.id.rb_normal),
                root.findViewById(R.id.rb_qingliang),
                root.findViewById(R.id.rb_qingxin),
                root.findViewById(R.id.rb_rixi),
                root.findViewById(R.id.rb_smooth),
                root.findViewById(R.id.rb_weimei),
                root.findViewById(R.id.rb_xiangfen),
                root.findViewById(R.id.rb_yinhong),
                root.findViewById(R.id.rb_yuanqi),
                root.findViewById(R.id.rb_yunshang),
                root.findViewById(R.id.rg),
                root.findViewById(R.id.rg_mio),
                root.findViewById(R.id.seekbar_one),
                root.findViewById(R.id.seekbar_three),
                root.findViewById(R.id.seekbar_two),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_save));
    }
}
