// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: holds the app's OkHttp client.
package com.lzy.okgo;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private OkHttpClient okHttpClient;

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    /** The client set by the app, or a plain one when none was set. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
