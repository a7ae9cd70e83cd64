/*
 * Shows one Tag's title and maps its status onto view state. Status 1 is selected with white text.
 * Status 2 is disabled with grey text. Any other status has dark text. On release, onTouchEvent
 * calls performClick for a disabled tag, so TagListView's listener still hears the click.
 */
package com.elrerex.lewu.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Shows one Tag: checked as the selected state, disabled as the disabled state. A disabled tag
 * still reports its clicks.
 */
public class TagView extends TextView {

    private Tag item;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tag getItem() {
        return item;
    }

    public void setItem(Tag item) {
        this.item = item;
        setText(item.getTitle());
        setSelected(item.getStatus() == 1);
        setEnabled(item.getStatus() != 2);
        setTextColor(item.getStatus() == 1 ? 0xFFFFFFFF : item.getStatus() == 2 ? 0xFFBBBBBB : 0xFF333333);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a disabled tag is clicked here, and only on ACTION_UP. An enabled tag gets its
        // click from the superclass.
        if (!isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(event);
    }
}
