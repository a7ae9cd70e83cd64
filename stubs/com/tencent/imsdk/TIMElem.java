// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: a part of a message.
package com.tencent.imsdk;

public class TIMElem {
}
