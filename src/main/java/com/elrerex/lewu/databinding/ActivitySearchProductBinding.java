/*
 * Holds final references to five child views of one layout. A subclass finds them and hands them
 * to the protected constructor, and callers then read the fields directly.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchProductBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final EditText edtSearch;
    public final TextView tvSearch;
    public final RecyclerView rvKeyWord;
    public final RecyclerView rvProduct;

    /**
     * tvBack and tvSearch share the TextView type, so swapping their arguments still compiles but
     * wires each field to the other view.
     */
    protected ActivitySearchProductBinding(Object bindingComponent, View root, TextView tvBack, EditText edtSearch, TextView tvSearch, RecyclerView rvKeyWord, RecyclerView rvProduct) {
        super(bindingComponent, root, 0);
        this.tvBack = tvBack;
        this.edtSearch = edtSearch;
        this.tvSearch = tvSearch;
        this.rvKeyWord = rvKeyWord;
        this.rvProduct = rvProduct;
    }
}
