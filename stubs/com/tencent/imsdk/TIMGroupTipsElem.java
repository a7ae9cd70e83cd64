// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: a member joined or left a group.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;

    TIMGroupTipsElem(TIMGroupTipsType tipsType) {
        this.tipsType = tipsType;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }
}
