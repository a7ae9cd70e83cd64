/*
 * Shows search suggestions, one item_search_key_word row per result entry, with its suggestion
 * text in tv_content; this adapter adds no click handling of its own.
 */
package com.elrerex.lewu.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.SearchWordsEntity;

import java.util.List;

public class SearchKeyWordAdapter extends BaseQuickAdapter<SearchWordsEntity.ResultBean,BaseViewHolder> {
    public SearchKeyWordAdapter(List<SearchWordsEntity.ResultBean> data) {
        super(R.layout.item_search_key_word, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchWordsEntity.ResultBean item) {
        baseViewHolder.setText(R.id.tv_content,item.getSuggestion());
    }
}
