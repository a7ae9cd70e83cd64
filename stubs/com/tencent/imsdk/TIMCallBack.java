// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: outcome of a call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
