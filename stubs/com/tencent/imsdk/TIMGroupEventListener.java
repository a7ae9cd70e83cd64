// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: group tips (members joining or leaving).
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
