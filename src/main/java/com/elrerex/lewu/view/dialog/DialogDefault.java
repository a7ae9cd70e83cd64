/*
 * Builds a message dialog through its Builder. The Builder stores a title, a message and up to
 * three button texts with listeners. create() inflates the layout, hides the title when it is
 * empty and hides each button whose text is null. Each button is tied to a DialogInterface
 * constant: left is negative, center is neutral and right is positive. show() builds the dialog
 * only on its first call, so setters called after the dialog exists do not change it.
 */
package com.elrerex.lewu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrerex.lewu.R;

/**
 * A message with up to three buttons: left, center and right; only the buttons given are shown.
 */
public class DialogDefault extends Dialog {

    public DialogDefault(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String title, message, leftText, centerText, rightText;
        private DialogInterface.OnClickListener leftListener, centerListener, rightListener;
        /**
         * Holds the built dialog so that show() and the click lambdas reach the same instance;
         * create() assigns it.
         */
        private DialogDefault dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            leftText = text;
            leftListener = listener;
            return this;
        }

        public Builder setCenterButton(String text, DialogInterface.OnClickListener listener) {
            centerText = text;
            centerListener = listener;
            return this;
        }

        public Builder setRightButton(String text, DialogInterface.OnClickListener listener) {
            rightText = text;
            rightListener = listener;
            return this;
        }

        public DialogDefault create() {
            dialog = new DialogDefault(context, R.style.MyDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_default, null);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            // TextUtils.isEmpty hides the title for both null and "". Buttons are hidden only when
            // their text is null, so an empty button text still shows an empty button.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            button(layout.findViewById(R.id.btn_left), leftText, leftListener, DialogInterface.BUTTON_NEGATIVE);
            button(layout.findViewById(R.id.btn_center), centerText, centerListener, DialogInterface.BUTTON_NEUTRAL);
            button(layout.findViewById(R.id.btn_right), rightText, rightListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * which is passed on to the listener, so one listener can tell the buttons apart. The
         * lambda reads the dialog field when the button is clicked, and by then that field holds
         * the dialog create() built. With no listener, the click dismisses the dialog.
         */
        private void button(TextView view, String text, DialogInterface.OnClickListener listener, int which) {
            view.setText(text);
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
                else dialog.dismiss();
            });
        }

        public void show() {
            // Later calls reuse the dialog already built, so showing again after a dismiss does
            // not rebuild the layout.
            if (dialog == null) create();
            dialog.show();
        }
    }
}
