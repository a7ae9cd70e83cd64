// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: a link tapped in a message.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
