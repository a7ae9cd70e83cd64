/*
 * Abstract binding for the live pushing layout, holding fifteen views as final fields. They are
 * the TXCloudVideoView, the talk ListView, the FocusTextView notice, and the notify and order
 * LinearLayouts. The rest are texts for address, beauty, camera, close, share, shopping, live
 * status, time, order tips and shopping count.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrerex.lewu.view.custom.FocusTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityLivePushBinding extends ViewDataBinding {
    public final TextView address;
    public final TextView beauty;
    public final TextView camera;
    public final TextView close;
    /**
     * ivShare and ivShopping are TextViews despite their iv prefix, so the layout's iv_share and
     * iv_shopping views must be TextViews for the Impl's lookups to succeed.
     */
    public final TextView ivShare;
    public final TextView ivShopping;
    public final TextView liveStatus;
    public final ListView lvTalk;
    public final TextView time;
    public final FocusTextView tvNotify;
    public final TextView tvOrderTips;
    public final TextView tvShoppingNumber;
    public final TXCloudVideoView videoView;
    public final LinearLayout viewNotify;
    public final LinearLayout viewOrder;

    /**
     * Parameters follow alphabetical field order, and the Impl's fifteen lookups must follow it
     * exactly.
     */
    protected ActivityLivePushBinding(Object bindingComponent, View root, TextView address, TextView beauty, TextView camera, TextView close, TextView ivShare, TextView ivShopping, TextView liveStatus, ListView lvTalk, TextView time, FocusTextView tvNotify, TextView tvOrderTips, TextView tvShoppingNumber, TXCloudVideoView videoView, LinearLayout viewNotify, LinearLayout viewOrder) {
        super(bindingComponent, root, 0);
        this.address = address;
        this.beauty = beauty;
        this.camera = camera;
        this.close = close;
        this.ivShare = ivShare;
        this.ivShopping = ivShopping;
        this.liveStatus = liveStatus;
        this.lvTalk = lvTalk;
        this.time = time;
        this.tvNotify = tvNotify;
        this.tvOrderTips = tvOrderTips;
        this.tvShoppingNumber = tvShoppingNumber;
        this.videoView = videoView;
        this.viewNotify = viewNotify;
        this.viewOrder = viewOrder;
    }
}
