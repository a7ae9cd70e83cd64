/*
 * Shows a full-width bottom sheet with friends, moments and cancel entries. Each share entry
 * dismisses the sheet and sends the page from the stored ShareInfoEntity to WeChat as a webpage
 * message, in the scene tied to that entry. share() reads the stored info when an entry is tapped,
 * so setShareInfo must have been called before the tap, but it may come after create().
 */
package com.elrerex.lewu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.MyApplication;
import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.DialogShareImgBinding;
import com.elrerex.lewu.entity.ShareInfoEntity;
import com.elrerex.lewu.tool.base.UntilToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares a page to WeChat friends or moments through MyApplication.iwxapi.
 */
public class DialogShare extends Dialog {

    public DialogShare(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private ShareInfoEntity shareInfo;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShareInfo(ShareInfoEntity shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        /** Whether the shared thing is an H5 page; only pages are shared so far. */
        public Builder setIsH5(boolean isH5) {
            return this;
        }

        public DialogShare create() {
            DialogShare dialog = new DialogShare(context, R.style.MyDialog);
            DialogShareImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_img, null, false);
            binding.tvWechat.setOnClickListener(v -> share(dialog, SendMessageToWX.Req.WXSceneSession));
            binding.tvMoments.setOnClickListener(v -> share(dialog, SendMessageToWX.Req.WXSceneTimeline));
            binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(binding.getRoot());
            // These are set after setContentView. MATCH_PARENT width, WRAP_CONTENT height and
            // BOTTOM gravity turn the dialog into a sheet along the screen's bottom edge.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }

        private void share(DialogShare dialog, int scene) {
            // The dialog is dismissed before the install check, so the sheet also closes when
            // WeChat is missing and the method stops after the toast.
            dialog.dismiss();
            if (!MyApplication.iwxapi.isWXAppInstalled()) {
                UntilToast.ShowToast(context, "您还没有安装微信");
                return;
            }
            // Title, description and link all come from getResult(), so that result must be
            // present at tap time.
            ShareInfoEntity.ResultBean info = shareInfo.getResult();
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = info.getShare_url();
            WXMediaMessage message = new WXMediaMessage(page);
            message.title = info.getTitle();
            message.description = info.getContent();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The prefix plus the current milliseconds makes the transaction string change from
            // one millisecond to the next.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            // The scene comes from the tapped entry: WXSceneSession sends to a chat and
            // WXSceneTimeline posts to moments.
            req.scene = scene;
            MyApplication.iwxapi.sendReq(req);
        }
    }
}
