/*
 * Shows one first-level category name per row and styles it from the item's check flag: the
 * checked row shows its tag marker with larger, heavier text, and the others use smaller regular
 * text.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.CategoryEntity;
import com.elrerex.lewu.tool.FormatUtils;

import java.util.List;

public class CategoryOneAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public CategoryOneAdapter(List<CategoryEntity> list) {
        super(R.layout.item_category_one, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.content, FormatUtils.getObject(item.getName()));
        TextView content = helper.getView(R.id.content);
        // Both branches set size, marker and font because rows are recycled; dropping one would
        // let a checked row's style leak into an unchecked row.
        if (item.isCheck()) {
            helper.setVisible(R.id.iv_tag, true);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Loading a font resource with getFont needs API 26; older devices get a fake-bold
            // paint flag instead, which the unchecked branch clears again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                content.setTypeface(mContext.getResources().getFont(R.font.text_medium_coarse_simple));
            } else {
                content.getPaint().setFakeBoldText(true);
            }
        } else {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                content.setTypeface(mContext.getResources().getFont(R.font.text_regular_simple));
            } else {
                content.getPaint().setFakeBoldText(false);
            }
        }
    }
}
