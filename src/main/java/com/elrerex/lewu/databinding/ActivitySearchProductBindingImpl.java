/*
 * Supplies the search binding's views by looking up each id once under the given root at
 * construction, in the parameter order the base constructor declares.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding {
    public ActivitySearchProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id missing from the inflated hierarchy makes findViewById return null, leaving that
        // field null.
        super(bindingComponent, root,
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.edt_search),
                root.findViewById(R.id.tv_search),
                root.findViewById(R.id.rv_key_word),
                root.findViewById(R.id.rv_product));
    }
}
