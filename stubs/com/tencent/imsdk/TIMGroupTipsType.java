// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: kind of group tip.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join, Quit
}
