/*
 * A lazily created singleton that registers itself with TIMManager as a message listener and
 * passes each incoming message to its Observable observers, one notify per message. onNewMessage
 * can also be called directly to push a single message. Observers receive the TIMMessage as the
 * notify argument.
 */
package com.elrerex.lewu.tool.tencentIM;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * Hands every new IM message (received, or just sent) to its observers.
 */
public class MessageEvent extends Observable implements TIMMessageListener {
    private static MessageEvent instance;

    private MessageEvent() {
        // Because registration happens in the constructor, listening starts the first time
        // getInstance is called.
        TIMManager.getInstance().addMessageListener(this);
    }

    public static synchronized MessageEvent getInstance() {
        if (instance == null) {
            instance = new MessageEvent();
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage message : list) {
            onNewMessage(message);
        }
        return false;
    }

    public void onNewMessage(TIMMessage message) {
        // setChanged must come before every notify; without it, Observable sends nothing.
        setChanged();
        notifyObservers(message);
    }
}
