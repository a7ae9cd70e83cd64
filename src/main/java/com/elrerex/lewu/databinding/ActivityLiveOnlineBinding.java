/*
 * Abstract binding for the live viewing layout, holding fourteen views as final fields. They are
 * the TXCloudVideoView, the talk ListView, the input row with its edit, say and send texts, and
 * the heart layout. It also holds the head image, the name text, the visit and shopping counters,
 * the praise text, and the leave-room and no-network texts.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrerex.lewu.view.custom.heartLayout.HeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityLiveOnlineBinding extends ViewDataBinding {
    public final EditText edtTalk;
    public final HeartLayout heartLayout;
    public final ImageView ivHead;
    /**
     * Declared as a TextView, not an ImageView, so the layout's iv_praise view must be a TextView
     * or the Impl's lookup throws ClassCastException.
     */
    public final TextView ivPraise;
    public final ListView lvTalk;
    public final TextView tvName;
    public final TextView tvSay;
    public final TextView tvSend;
    public final TextView tvShoppingNumber;
    public final TextView tvVisitNumber;
    public final TXCloudVideoView videoView;
    public final LinearLayout viewInput;
    public final TextView viewLeaveRoom;
    public final TextView viewNoNet;

    /**
     * Parameters follow alphabetical field order, and ActivityLiveOnlineBindingImpl's lookups must
     * match it one for one.
     */
    protected ActivityLiveOnlineBinding(Object bindingComponent, View root, EditText edtTalk, HeartLayout heartLayout, ImageView ivHead, TextView ivPraise, ListView lvTalk, TextView tvName, TextView tvSay, TextView tvSend, TextView tvShoppingNumber, TextView tvVisitNumber, TXCloudVideoView videoView, LinearLayout viewInput, TextView viewLeaveRoom, TextView viewNoNet) {
        super(bindingComponent, root, 0);
        this.edtTalk = edtTalk;
        this.heartLayout = heartLayout;
        this.ivHead = ivHead;
        this.ivPraise = ivPraise;
        this.lvTalk = lvTalk;
        this.tvName = tvName;
        this.tvSay = tvSay;
        this.tvSend = tvSend;
        this.tvShoppingNumber = tvShoppingNumber;
        this.tvVisitNumber = tvVisitNumber;
        this.videoView = videoView;
        this.viewInput = viewInput;
        this.viewLeaveRoom = viewLeaveRoom;
        this.viewNoNet = viewNoNet;
    }
}
