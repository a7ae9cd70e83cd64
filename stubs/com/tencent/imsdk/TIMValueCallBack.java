// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: outcome of a call that returns a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
