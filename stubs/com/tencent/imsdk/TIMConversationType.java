// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: kind of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
