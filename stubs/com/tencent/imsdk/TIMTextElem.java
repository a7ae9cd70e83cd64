// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: a text part of a message.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
