package com.elrerex.lewu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elrerex.lewu.R;

/**
 * Shows a ready-made view as a dialog.
 */
public class DialogWidget extends Dialog {
    public DialogWidget(Context context, View view) {
        super(context, R.style.MyDialog);
        setContentView(view);
    }
}
