// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk.ext.message), which no registry here serves: its conversation extension; drafts and read marks sit on TIMConversation here.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;

public class TIMConversationExt {
    public TIMConversationExt(TIMConversation conversation) {
    }
}
