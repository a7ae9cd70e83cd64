/*
 * Builds a dialog that loads a URL in an embedded WebView above a left and a right button.
 * create() fills the dialog field, and setCancelable, setCanceledOnTouchOutside and show all act
 * on that field, so create() must run first. Each button calls its listener with the built dialog
 * and its DialogInterface constant, so dismissing the dialog is up to the listener. Both listeners
 * must therefore be set before a button is tapped.
 */
package com.elrerex.lewu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.DialogAgreementBinding;

/**
 * An H5 page (the agreement) in a dialog with two buttons.
 */
public class DialogWebView extends Dialog {

    public DialogWebView(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String url, leftText, rightText;
        private DialogInterface.OnClickListener leftListener, rightListener;
        private DialogWebView dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            leftText = text;
            leftListener = listener;
            return this;
        }

        public Builder setRightButton(String text, DialogInterface.OnClickListener listener) {
            rightText = text;
            rightListener = listener;
            return this;
        }

        public DialogWebView create() {
            dialog = new DialogWebView(context, R.style.MyDialog);
            DialogAgreementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false);
            // Because a WebViewClient is set, links tapped in the page load inside this WebView
            // instead of being handed to another app.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(url);
            binding.tvLeft.setText(leftText);
            // The left button reports BUTTON_NEGATIVE and the right button reports
            // BUTTON_POSITIVE, letting a shared listener tell them apart.
            binding.tvLeft.setOnClickListener(v -> leftListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            binding.tvRight.setText(rightText);
            binding.tvRight.setOnClickListener(v -> rightListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            dialog.setContentView(binding.getRoot());
            return dialog;
        }

        public void setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
        }

        public void setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
        }

        public void show() {
            dialog.show();
        }

        /**
         * This is the only wrapper that checks for null, so it returns false until create() has
         * run.
         */
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }
}
