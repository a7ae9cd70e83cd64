// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: a link tapped in a bot answer.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {
    /** true when the app handled the url. */
    boolean onUrlClick(Context context, String url);
}
