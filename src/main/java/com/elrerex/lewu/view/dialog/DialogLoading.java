/*
 * Shows a full-screen loading dialog built through its nested Builder. The usual order is new
 * Builder, an optional setMsg, create, then show and dismiss. create reads msg only once, so
 * calling setMsg afterwards has no visible effect.
 */
package com.elrerex.lewu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrerex.lewu.R;

public class DialogLoading extends Dialog {


    public DialogLoading(Context context) {
        super(context);
    }

    public DialogLoading(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the single dialog made by create; each call to create replaces it.
     */
    public static class Builder {
        private Context context;
        private DialogLoading dialog;
        private String msg;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Any exception is caught and ignored here, including the case where create was never
         * called.
         */
        public void dismiss() {
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Builder create() {
            dialog = new DialogLoading(context, R.style.MyDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_loading, null);
            dialog.setContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            TextView msgTv = layout.findViewById(R.id.msg);
            // With no message the text view is set to GONE, leaving only the layout's other
            // content.
            if (msg != null) {
                msgTv.setVisibility(View.VISIBLE);
                msgTv.setText(msg);
            } else {
                msgTv.setVisibility(View.GONE);
            }
            dialog.setCanceledOnTouchOutside(false);
            return this;
        }

        /**
         * setCanCancel and isShow use the dialog directly, so create must have run first.
         */
        public void setCanCancel(boolean isCancel) {
            this.dialog.setCancelable(isCancel);
        }

        public boolean isShow() {
            return this.dialog.isShowing();
        }

        /**
         * Returns quietly if create has not run or the dialog is already visible, so repeated
         * calls do not show it twice.
         */
        public void show() {
            if (dialog == null) {
                return;
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        }
    }
}
