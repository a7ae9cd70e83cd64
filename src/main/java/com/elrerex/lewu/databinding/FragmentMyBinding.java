/*
 * Holds final references to twenty-three views of one layout: two ImageViews, a RecyclerView, a
 * SmartRefreshLayout, a plain View and eighteen TextViews. A subclass finds them and passes them
 * in one positional call to the protected constructor, and callers read the fields directly
 * afterwards.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final ImageView imgHeader;
    public final ImageView ivIdentify;
    /**
     * ivMsg, ivRefre and ivSetting are typed TextView, not ImageView, so the views under their ids
     * must be TextViews or the lookup cast fails.
     */
    public final TextView ivMsg;
    public final TextView ivRefre;
    public final TextView ivSetting;
    public final RecyclerView rvTool;
    public final SmartRefreshLayout swp;
    public final TextView tvCounpon;
    public final TextView tvDfh;
    public final TextView tvDfk;
    public final TextView tvDsh;
    public final TextView tvLookMore;
    public final TextView tvMoney;
    public final TextView tvMsgNum;
    public final TextView tvSh;
    public final TextView tvUserName;
    public final TextView tvYwc;
    public final TextView viewDfh;
    public final TextView viewDfk;
    public final TextView viewDsh;
    public final TextView viewSh;
    /**
     * viewTop is a plain View, unlike the other view-prefixed fields, which are TextViews.
     */
    public final View viewTop;
    public final TextView viewYwc;

    /**
     * Eighteen TextView parameters, some interleaved with other types, mean a swap among them
     * compiles silently; keep this list, the field list and the subclass call in the same order.
     */
    protected FragmentMyBinding(Object bindingComponent, View root, ImageView imgHeader, ImageView ivIdentify, TextView ivMsg, TextView ivRefre, TextView ivSetting, RecyclerView rvTool, SmartRefreshLayout swp, TextView tvCounpon, TextView tvDfh, TextView tvDfk, TextView tvDsh, TextView tvLookMore, TextView tvMoney, TextView tvMsgNum, TextView tvSh, TextView tvUserName, TextView tvYwc, TextView viewDfh, TextView viewDfk, TextView viewDsh, TextView viewSh, View viewTop, TextView viewYwc) {
        super(bindingComponent, root, 0);
        this.imgHeader = imgHeader;
        this.ivIdentify = ivIdentify;
        this.ivMsg = ivMsg;
        this.ivRefre = ivRefre;
        this.ivSetting = ivSetting;
        this.rvTool = rvTool;
        this.swp = swp;
        this.tvCounpon = tvCounpon;
        this.tvDfh = tvDfh;
        this.tvDfk = tvDfk;
        this.tvDsh = tvDsh;
        this.tvLookMore = tvLookMore;
        this.tvMoney = tvMoney;
        this.tvMsgNum = tvMsgNum;
        this.tvSh = tvSh;
        this.tvUserName = tvUserName;
        this.tvYwc = tvYwc;
        this.viewDfh = viewDfh;
        this.viewDfk = viewDfk;
        this.viewDsh = viewDsh;
        this.viewSh = viewSh;
        this.viewTop = viewTop;
        this.viewYwc = viewYwc;
    }
}
