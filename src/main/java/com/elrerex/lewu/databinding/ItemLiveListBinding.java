/*
 * Holds direct references to the twenty views of one live list item, so code can reach them
 * without looking each up again. The fields are final and set once by the protected constructor,
 * which a subclass such as ItemLiveListBindingImpl calls with views it has already found under the
 * same root. Nothing here tracks observable data, since the local field count passed up is 0.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrerex.lewu.view.custom.tagGroup.TagListView;

public abstract class ItemLiveListBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ImageView ivHead;
    public final ImageView ivImageOne;
    public final ImageView ivImageThree;
    /**
     * Declared as a TextView, as is ivLike, so a layout view of another class under that id fails
     * the cast when the subclass passes it in.
     */
    public final TextView ivImageThreeBg;
    public final ImageView ivImageTwo;
    public final TextView ivLike;
    public final LinearLayout linPlay;
    public final LinearLayout linPlayAgain;
    public final LinearLayout linPrePlay;
    public final TextView tvAddress;
    public final TextView tvAudience;
    public final TextView tvAudience2;
    public final TextView tvDes;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final LinearLayout viewImage;
    public final LinearLayout viewRoot;
    public final TagListView viewTag;

    /**
     * Arguments must come in this exact order, since many neighbours share a type and a swap would
     * still compile yet bind the wrong view; none is checked, so a null argument leaves its field
     * null.
     */
    protected ItemLiveListBinding(Object bindingComponent, View root, ImageView ivBg, ImageView ivHead, ImageView ivImageOne, ImageView ivImageThree, TextView ivImageThreeBg, ImageView ivImageTwo, TextView ivLike, LinearLayout linPlay, LinearLayout linPlayAgain, LinearLayout linPrePlay, TextView tvAddress, TextView tvAudience, TextView tvAudience2, TextView tvDes, TextView tvName, TextView tvTime, TextView tvTitle, LinearLayout viewImage, LinearLayout viewRoot, TagListView viewTag) {
        super(bindingComponent, root, 0);
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.ivImageOne = ivImageOne;
        this.ivImageThree = ivImageThree;
        this.ivImageThreeBg = ivImageThreeBg;
        this.ivImageTwo = ivImageTwo;
        this.ivLike = ivLike;
        this.linPlay = linPlay;
        this.linPlayAgain = linPlayAgain;
        this.linPrePlay = linPrePlay;
        this.tvAddress = tvAddress;
        this.tvAudience = tvAudience;
        this.tvAudience2 = tvAudience2;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewImage = viewImage;
        this.viewRoot = viewRoot;
        this.viewTag = viewTag;
    }
}
