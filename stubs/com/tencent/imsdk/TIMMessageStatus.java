// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: state of a message.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted
}
