// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: cookies kept in SharedPreferences across restarts.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Every cookie, session ones included, is stored under "domain;path;name" as its Set-Cookie text
 * and parsed back on start. Expired cookies are dropped; a cookie arriving already expired deletes its key.
 */
public class SPCookieStore implements CookieStore {
    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new HashMap<>();

    public SPCookieStore(Context context) {
        // Same file name as OkGo's store, but OkGo keeps hex-encoded serialized cookies under host
        // keys rather than Set-Cookie text under domain;path;name keys.
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String domain = entry.getKey().substring(0, entry.getKey().indexOf(';'));
            Cookie cookie = Cookie.parse(new HttpUrl.Builder().scheme("http").host(domain).build(), (String) entry.getValue());
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            String key = cookie.domain() + ";" + cookie.path() + ";" + cookie.name();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() < System.currentTimeMillis()) {
                it.remove();
                editor.remove(entry.getKey());
            } else if (entry.getValue().matches(url)) {
                result.add(entry.getValue());
            }
        }
        editor.apply();
        return result;
    }

    @Override
    public synchronized void removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
    }
}
