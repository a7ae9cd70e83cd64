/*
 * Robolectric tests of the mine tab for seed user 1: before each test the user signs in and
 * MyFragment is added to a bare FragmentActivity, and the tests then read its header, order badges
 * and tool rows. Clicking a view and reading the host's next started intent shows where it leads;
 * some tests then build that screen from the intent. One test changes the server's user record and
 * posts a refresh event to make the tab reload, and sign-out is checked across the stored user,
 * the IM login, EventBus events and the HTTP cookie store.
 */
package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.myinfo.MyInfoActivity;
import com.elrerex.lewu.view.activity.myinfo.MyReferActivity;
import com.elrerex.lewu.view.activity.setting.SettingActivity;
import com.elrerex.lewu.view.fragment.home.MyFragment;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The mine tab of seed user 1 and the screens it opens, against the backend. */
public class MineTest extends TestCase {
    private final List<String> events = new ArrayList<>();
    /**
     * Bare host activity whose content view receives the fragment under test.
     */
    private FragmentActivity host;

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Before
    public void showMine() {
        signIn();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, and the wait for five tool rows means its data
        // has loaded before any test runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        waitFor(() -> ((RecyclerView) host.findViewById(R.id.rv_tool)).getAdapter().getItemCount() == 5);
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // A holder exists only after a layout pass that follows the data, so the test waits for
        // it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks view and returns the screen it started, null for none. */
    private Intent open(View view) {
        view.performClick();
        // Reads the host's shadow, so intents started through the host are the ones seen.
        return shadowOf(host).getNextStartedActivity();
    }

    private Intent open(int id) {
        return open(host.findViewById(id));
    }

    private void assertBadge(String shown, int id) {
        // null means the badge must be GONE; otherwise it must be VISIBLE with exactly that text.
        assertEquals(shown == null ? View.GONE : View.VISIBLE, text(host, id).getVisibility());
        if (shown != null) assertEquals(shown, text(host, id).getText().toString());
    }

    @Test
    public void headerVipLabelAndBadgesFollowUserInfo() {
        assertEquals("王芳", text(host, R.id.tv_user_name).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.iv_identify).getVisibility());
        assertBadge("3", R.id.tv_msg_num);
        assertBadge("2", R.id.tv_dfk);
        // Badges with no count, here tv_dfh and tv_sh, are hidden.
        assertBadge(null, R.id.tv_dfh);
        assertBadge("1", R.id.tv_dsh);
        assertBadge("6", R.id.tv_ywc);
        assertBadge(null, R.id.tv_sh);

        JsonObject user = server.find("users", "1");
        // After the record changes and USER_INFO_REFRESH is posted, the fragment fetches user info
        // again: vipType 3 shows label_hhr, orderDzfNum 0 hides tv_dfk and orderShzNum 5 shows on
        // tv_sh.
        user.addProperty("vipType", 3);
        user.getAsJsonObject("orderNum").addProperty("orderDzfNum", "0");
        user.getAsJsonObject("orderNum").addProperty("orderShzNum", "5");
        EventBus.getDefault().post("USER_INFO_REFRESH");
        ImageView label = host.findViewById(R.id.iv_identify);
        waitFor(() -> label.getVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.label_hhr, shadowOf(label.getDrawable()).getCreatedFromResId());
        assertBadge(null, R.id.tv_dfk);
        assertBadge("5", R.id.tv_sh);
        // The refreshed info is also stored in UntilUser.
        assertEquals(3, UntilUser.getInfo().getUserInfo().getVipType());
    }

    @Test
    public void toolsAndOrderLinksOpenTheirPages() {
        // Clears logs so the first entry under the checked tag comes from this click.
        ShadowLog.clear();
        // Tool row 0 opens no activity; it only writes a log entry carrying its label.
        assertNull(open(row(host, R.id.rv_tool, 0)));
        assertTrue(ShadowLog.getLogsForTag("Unicorn").get(0).msg.contains("在线客服"));

        // Row 2 opens the web view on the workbench page with isHideHead true; row 4 and view_dfk
        // open their own pages.
        Intent workbench = open(row(host, R.id.rv_tool, 2));
        assertEquals(WebViewActivity.class.getName(), workbench.getComponent().getClassName());
        assertEquals("https://h5.shop.example/index.html#/workbench/home", workbench.getStringExtra("url"));
        assertTrue(workbench.getBooleanExtra("isHideHead", false));

        assertEquals("https://h5.shop.example/points", open(row(host, R.id.rv_tool, 4)).getStringExtra("url"));
        assertEquals("https://h5.shop.example/index.html#/orders/orderList?type=1", open(R.id.view_dfk).getStringExtra("url"));
    }

    @Test
    public void myInfoShowsTheUser() {
        Intent intent = open(R.id.img_header);
        assertEquals(MyInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The info screen is built from the intent the header click produced.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, intent).setup().get();
        assertEquals("王芳", text(info, R.id.tv_name).getText().toString());
        assertEquals("13800000001", text(info, R.id.tv_mobile).getText().toString());
        ImageView head = info.findViewById(R.id.iv_head);
        // Waits until the head image has loaded, that is, its drawable no longer comes from the
        // default head resource.
        waitFor(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.lw_head_default);
        info.findViewById(R.id.tv_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void myReferShowsTheReferrer() {
        Intent intent = open(R.id.iv_refre);
        assertEquals(MyReferActivity.class.getName(), intent.getComponent().getClassName());
        MyReferActivity refer = Robolectric.buildActivity(MyReferActivity.class, intent).setup().get();
        View referrer = row(refer, R.id.rv_refer, 0);
        assertEquals("李娜", ((TextView) referrer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) referrer.findViewById(R.id.tv_mobile)).getText().toString());
        // Exactly one referrer row.
        assertEquals(1, ((RecyclerView) refer.findViewById(R.id.rv_refer)).getAdapter().getItemCount());
    }

    @Test
    public void signOutEndsTheSession() {
        // Logs the IM in as user 1 first, so sign-out has an IM session to end.
        TIMUtil.login("1", "sig", null);
        waitFor(() -> "1".equals(TIMManager.getInstance().getLoginUser()));
        EventBus.getDefault().register(this);
        // The OkGo client's cookie store holds the server session; its cookies are kept in session
        // so they can be put back after sign-out.
        CookieStore cookies = ((CookieJarImpl) OkGo.getInstance().getOkHttpClient().cookieJar()).getCookieStore();
        HttpUrl url = HttpUrl.get(server.baseUrl());
        List<Cookie> session = cookies.loadCookie(url);

        Intent intent = open(R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("1.0.0", text(setting, R.id.tv_version).getText().toString());
        // Logout finishes the screen, clears the stored user, the IM login and the cookies, and
        // posts exactly one HOME_POSITION_0 event.
        setting.findViewById(R.id.tv_logout).performClick();
        waitFor(setting::isFinishing);
        assertFalse(UntilUser.isLogin(setting, false));
        assertNull(UntilUser.getInfo());
        assertNull(TIMManager.getInstance().getLoginUser());
        assertEquals(Collections.singletonList("HOME_POSITION_0"), events);
        assertTrue(cookies.loadCookie(url).isEmpty());

        // The old cookies, put back, are still refused, so the server ended the session as well as
        // the client.
        cookies.saveCookie(url, session);
        assertEquals("请先登录", post(ConstanUrl.user_info, Collections.emptyMap())[2]);
    }
}
