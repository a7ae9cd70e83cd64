// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: where CookieJarImpl keeps cookies.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies that match url. */
    List<Cookie> loadCookie(HttpUrl url);

    void removeAllCookie();
}
