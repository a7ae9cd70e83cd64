package com.elrerex.lewu.tool.tencentIM;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;

/**
 * Implemented by the chat screen. ChatPresenter calls these from SDK and login callbacks, not only
 * in response to user actions.
 */
public interface ChatView {
    /**
     * 显示消息
     * @param message
     */
    void showMessage(TIMMessage message);

    void showMessage(List<TIMMessage> message);

    /**
     * 清除聊天记录
     */
    void clearAllMessage();

    public void sendText();

    void showDraft(TIMMessageDraft draft);

    /**
     * 消息发送失败
     * @param code
     * @param desc
     * @param message 该发送失败的消息内容
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    void showToast(String s);
}
