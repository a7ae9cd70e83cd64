/*
 * Robolectric tests for application startup and shared helpers. They check the SDK setup done by
 * MyApplication, the customer service link handlers and how WebViewActivity applies its extras.
 * They also cover the tag-based screen stack in MyApplication, the binding of an account row and
 * the error message returned when no server answers. page() starts a WebViewActivity and sets its
 * tag, so each call pushes one tagged screen in call order; screenStack depends on that order.
 */
package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import cn.jpush.android.api.JPushInterface;

import com.elrerex.lewu.adapter.recycleview.AccountAdapter;
import com.elrerex.lewu.entity.AccountListEntity;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppTest extends TestCase {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private WebViewActivity page(String tag) {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", "https://h5.shop.example/" + tag);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        activity.tag = tag;
        return activity;
    }

    /** The SDKs start, and a link clicked in the customer service opens that page. */
    @Test
    public void appStartsAndServiceLinksOpenPages() {
        // Once the application object exists, the OkGo client must use a CookieJarImpl, iwxapi
        // must be set and JPush must have issued a non-empty registration id.
        assertTrue(OkGo.getInstance().getOkHttpClient().cookieJar() instanceof CookieJarImpl);
        assertNotNull(MyApplication.iwxapi);
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        // The listener is called directly with the application as context. The started activity is
        // therefore read from the application's shadow, not an activity's.
        MyApplication.ysfOptions.onMessageItemClickListener.onURLClicked(app, "https://kf.shop.example/faq");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://kf.shop.example/faq", started.getStringExtra("url"));
        // For the bot listener, returning true is the expected answer for a clicked URL.
        assertTrue(MyApplication.ysfOptions.onBotEventListener.onUrlClick(app, "https://kf.shop.example/bot"));
    }

    /** The page, its title and the hidden head. */
    @Test
    public void webViewShowsItsPage() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", "https://h5.shop.example/a")
                .putExtra("title", "地址").putExtra("isHideHead", true);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://h5.shop.example/a", shadowOf(webView).getLastLoadedUrl());
        assertEquals("地址", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.view_head).getVisibility());
    }

    /** A script goes to the tagged screen, closing those above it, never past "main". */
    @Test
    public void screenStack() {
        WebViewActivity main = page("main"), a = page("a"), b = page("b");
        // With the stack main, a, b, looking up "a" finishes b, which sits above it. It then runs
        // the script in a's WebView, and a itself stays open.
        app.findActivity("a", "refresh()");
        assertTrue(b.isFinishing());
        assertFalse(a.isFinishing());
        assertEquals("refresh()", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastEvaluatedJavascript());

        WebViewActivity c = page("c"), d = page("d");
        // The stack is now main, a, c, d. After the unknown tag "x" and finishActivity(9), every
        // screen except main must be finishing.
        app.findActivity("x", "lost()");
        app.finishActivity(9);
        assertTrue(c.isFinishing() && d.isFinishing() && a.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** An account row shows the account's name and mobile. */
    @Test
    public void accountRowIsBound() {
        // Rows come from Gson over a reply-shaped JSON string. The view holder is created with a
        // bare FrameLayout as parent and bound at position 0.
        List<AccountListEntity.ResultBean> rows = new Gson().fromJson("{\"result\":[{\"name\":\"王芳\",\"mobile\":\"13800000001\",\"headImg\":\"\"}]}",
                AccountListEntity.class).getResult();
        AccountAdapter adapter = new AccountAdapter(rows);
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("王芳", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) holder.itemView.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void requestWithoutServerGivesAReadableError() {
        // Port 1 on the local host has no listener, so the request fails while connecting. The
        // property is cleared at the end so later tests are not affected.
        System.setProperty("lewu.server", "http://127.0.0.1:1");
        // A one-element array lets the callback hand back the message. waitFor polls until the
        // array is filled.
        String[] error = new String[1];
        UntilHttp.HttpRequest(app, "/user/info", Collections.emptyMap(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
            }

            @Override
            public void onError(String message, String body) {
                error[0] = message;
            }
        });
        waitFor(() -> error[0] != null);
        assertEquals("网络连接失败，请检查网络", error[0]);
        System.clearProperty("lewu.server");
    }
}
