/*
 * A lazily created singleton that init plugs into a TIMUserConfig as its refresh listener. It
 * turns both SDK refresh callbacks into the same bare notify to its observers.
 */
package com.elrerex.lewu.tool.tencentIM;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * Tells its observers when the IM session's messages must be loaded again (after login).
 */
public class RefreshEvent extends Observable implements TIMRefreshListener {
    private static RefreshEvent instance;

    public static synchronized RefreshEvent getInstance() {
        if (instance == null) {
            instance = new RefreshEvent();
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        // Returns the config so that the call can be chained while the user config is built.
        return config.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        setChanged();
        // Observers get a null argument; a conversation refresh sends this same signal.
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        onRefresh();
    }
}
