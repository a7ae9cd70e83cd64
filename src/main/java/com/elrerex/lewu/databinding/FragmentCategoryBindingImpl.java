/*
 * Resolves the five views under the root by id at construction; the two RecyclerView lookups must
 * stay in rv_one, rv_two order to match rvOne and rvTwo.
 */
package com.elrerex.lewu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrerex.lewu.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
    public FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv_one),
                root.findViewById(R.id.rv_two),
                root.findViewById(R.id.swipe),
                root.findViewById(R.id.view_search),
                root.findViewById(R.id.view_top));
    }
}
