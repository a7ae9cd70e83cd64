/*
 * Lists spec groups, each with a heading and a TagListView of option tags built from the group's
 * entries. Tags are rebuilt on every bind, and entry status 3 is shown as status 2. A click on a
 * tag with status 0 or 1 reports the row position and tag title to the OnTagCheckedListener, and
 * then the whole list is redrawn so the caller's updated statuses appear.
 */
package com.elrerex.lewu.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.GuigeDataEntity;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.view.custom.tagGroup.Tag;
import com.elrerex.lewu.view.custom.tagGroup.TagListView;
import com.elrerex.lewu.view.custom.tagGroup.TagView;

import java.util.List;

public class GuigeListAdapter extends BaseQuickAdapter<GuigeDataEntity.Entity, BaseViewHolder> {

    private OnTagCheckedListener onTagCheckedListener;

    public GuigeListAdapter(List<GuigeDataEntity.Entity> list) {
        super(R.layout.item_guige_listview, list);
    }

    public OnTagCheckedListener getOnTagCheckedListener() {
        return onTagCheckedListener;
    }

    public void setOnTagCheckedListener(OnTagCheckedListener onTagCheckedListener) {
        this.onTagCheckedListener = onTagCheckedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuigeDataEntity.Entity item) {
        helper.setText(R.id.tv_top, FormatUtils.getObject(item.getTop()));
        TagListView view = helper.getView(R.id.taglist);
        // The view's tag marks that the style and click listener are already set, so a recycled
        // TagListView is set up once; the value 0 only marks that setup.
        if (view.getTag() == null) {
            view.initStyle(R.layout.view_tag, R.drawable.bg_guige_normal);
            view.setOnTagClickListener(new TagListView.OnTagClickListener() {
                @Override
                public void onTagClick(TagView tagView, Tag tag) {
                    if (tag.getStatus() == 0 || tag.getStatus() == 1) {
                        if (onTagCheckedListener != null) {
                            // getLayoutPosition is read at click time, so the holder's current row
                            // is reported even after items move.
                            onTagCheckedListener.check(helper.getLayoutPosition(), tag.getTitle());
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        view.setTag(0);
        // Old tags are cleared before adding, otherwise a recycled row would show the previous
        // group's options too.
        view.clearAllTag();
        for (int i = 0; i < item.getList().size(); i++) {
            Tag tag = new Tag();
            if (item.getList().get(i).getStatus() == 3) {
                tag.setStatus(2);
            } else {
                tag.setStatus(item.getList().get(i).getStatus());
            }
            tag.setTitle(item.getList().get(i).getTitle());
            view.addTag(tag);
        }
    }

    public interface OnTagCheckedListener {
        void check(int position, String value);
    }
}
