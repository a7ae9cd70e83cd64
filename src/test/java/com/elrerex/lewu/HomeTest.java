/*
 * Robolectric tests of HomeMainActivity against the inherited server object. Each test edits the
 * object's state() JSON before launch to steer replies, and reads its requests() list for the
 * paths called. launch() stores the agreement flag first, so launching with false starts the chain
 * with the agreement dialog. waitForDialog polls until the latest dialog has the given class and
 * is showing, and text() reads a TextView from it. The tests cover the startup dialogs, the forced
 * download, tab gating, the network error layer, home and category lists, and push routing.
 */
package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrerex.lewu.tool.JpushReceiver;
import com.elrerex.lewu.tool.base.UntilSP;
import com.elrerex.lewu.view.activity.HomeMainActivity;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.activity.login.PasswordLoginActivity;
import com.elrerex.lewu.view.dialog.DialogDefault;
import com.elrerex.lewu.view.dialog.DialogNewVersion;
import com.elrerex.lewu.view.dialog.DialogWebView;
import com.elrerex.lewu.view.dialog.DialogWidget;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, its startup chain, tabs, home and category data, push routing. */
public class HomeTest extends TestCase {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private HomeMainActivity launch(boolean agreed) {
        UntilSP.getInstance().setBoolean("main_agreement", agreed);
        return Robolectric.buildActivity(HomeMainActivity.class).setup().get();
    }

    /**
     * Only the latest dialog is checked, so a dialog that was shown and then replaced in between
     * is never matched.
     */
    private static Dialog waitForDialog(Class<?> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void startupChainRunsOnce() {
        signIn();
        // A newer version number in the state makes the version dialog follow the agreement.
        server.state().getAsJsonObject("version").addProperty("newEdition", "1.1");
        HomeMainActivity activity = launch(false);
        // The right button accepts the agreement, and the flag is saved before the next dialog
        // opens.
        waitForDialog(DialogWebView.class).findViewById(R.id.tv_right).performClick();
        assertTrue(UntilSP.getInstance().getBoolean("main_agreement", false));

        Dialog version = waitForDialog(DialogNewVersion.class);
        assertEquals("Duang! 1.1新升级", text(version, R.id.tv_1));
        // Closing the version dialog with del moves the chain on to the reminder dialog.
        version.findViewById(R.id.del).performClick();

        Dialog reminder = waitForDialog(DialogDefault.class);
        assertEquals("库存不足提醒", text(reminder, R.id.tv_title));
        // getShownDialogs keeps every dialog shown so far, so counting DialogWidget instances
        // shows how often that popup appeared.
        long popups = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogWidget).count();
        assertEquals(1, popups);
        reminder.findViewById(R.id.btn_right).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Calling getShowActivity again sends a second /home/window request. Draining the main
        // looper runs any posted work, so a late popup would be counted, and the dialog total must
        // not change.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.getShowActivity();
        waitFor(() -> server.requests().stream().filter("/home/window"::equals).count() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("popup once a day", shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingTheAgreementExits() {
        HomeMainActivity activity = launch(false);
        // The left button refuses: the activity finishes and the flag stays unset.
        waitForDialog(DialogWebView.class).findViewById(R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(UntilSP.getInstance().getBoolean("main_agreement", false));
    }

    @Test
    public void forcedUpdateDownloadsAndInstalls() {
        // type 1 in the version state makes the dialog's close button lead to a confirm dialog
        // instead of moving on.
        server.state().getAsJsonObject("version").addProperty("type", 1);
        HomeMainActivity activity = launch(true);
        Dialog version = waitForDialog(DialogNewVersion.class);
        version.findViewById(R.id.iv_close).performClick();
        Dialog ask = waitForDialog(DialogDefault.class);
        assertEquals("必须更新最新版后才可以使用", text(ask, R.id.tv_message));
        ask.findViewById(R.id.btn_right).performClick();

        // The download is finished once the progress text changes. Then the saved apk's length and
        // the install intent built on the FileProvider URI are checked.
        waitFor(() -> "下载完成，点击安装".equals(text(version, R.id.progress)));
        File apk = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + app.getPackageName(), "wmyx.apk");
        assertEquals(204800, apk.length());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.elrerex.lewu.fileProvider/download/wmyx.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void tabsGateCartAndMineBehindSignIn() {
        server.state().getAsJsonObject("version").addProperty("newEdition", "1.0.0");
        HomeMainActivity activity = launch(true);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        // Category opens page 1 freely. The cart tab needs sign-in, so the pager stays on 1 and
        // the login screen opens instead.
        activity.findViewById(R.id.view_category).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.view_shop).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(PasswordLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        signIn();
        // After signing in, these two events switch the pager to page 3, and the badge shows the
        // cart count once it loads.
        EventBus.getDefault().post("LOGIN");
        EventBus.getDefault().post("HOME_POSITION_3");
        assertEquals(3, pager.getCurrentItem());
        TextView badge = activity.findViewById(R.id.tv_car_num);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        // Back from a page other than home returns to page 0 instead of leaving the screen.
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());

        // opened on a page by its extra, Back returns home
        HomeMainActivity onCart = Robolectric.buildActivity(HomeMainActivity.class, new Intent().putExtra("page", 2)).setup().get();
        ViewPager cartPager = onCart.findViewById(R.id.viewpager);
        waitFor(() -> cartPager.getCurrentItem() == 2);
        onCart.onBackPressed();
        assertEquals(0, cartPager.getCurrentItem());
    }

    @Test
    public void networkErrorLayerRetries() {
        signIn();
        // Sending requests to an unused local port makes the first loads fail and shows the error
        // layer. Restoring the server's URL lets the retry button succeed and build all four
        // pages.
        System.setProperty("lewu.server", "http://127.0.0.1:1");
        HomeMainActivity activity = launch(true);
        View layer = activity.findViewById(R.id.lin_net);
        waitFor(() -> layer.getVisibility() == View.VISIBLE);
        System.setProperty("lewu.server", server.baseUrl());
        activity.findViewById(R.id.again_get).performClick();
        waitFor(() -> layer.getVisibility() == View.GONE);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void homeTabShowsItsData() {
        HomeMainActivity activity = launch(true);
        RecyclerView models = activity.findViewById(R.id.rv_model);
        RecyclerView liked = activity.findViewById(R.id.rv_like);
        // The liked list is awaited first. Then the model rows must cover every view type from 1
        // to 8, the banner must hold three pages, and tapping a banner page must start an
        // activity.
        waitFor(() -> liked.getAdapter().getItemCount() > 0);
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_icon)).getAdapter().getItemCount());
        assertEquals(6, liked.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_like).getVisibility());
        Set<Integer> kinds = new HashSet<>();
        for (int i = 0; i < models.getAdapter().getItemCount(); i++) kinds.add(models.getAdapter().getItemViewType(i));
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8), kinds);
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) activity.findViewById(R.id.banner_header)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void choosingATopCategoryLoadsItsChildren() {
        HomeMainActivity activity = launch(true);
        activity.findViewById(R.id.view_category).performClick();
        RecyclerView one = activity.findViewById(R.id.rv_one);
        RecyclerView two = activity.findViewById(R.id.rv_two);
        // Opening the category tab loads three top categories and the first one's three children,
        // the first child having view type 1. Tapping the third top category brings the total of
        // /category/list requests to three, and the reloaded list's third item has type 0.
        waitFor(() -> two.getAdapter().getItemCount() == 3);
        assertEquals(3, one.getAdapter().getItemCount());
        assertEquals(1, two.getAdapter().getItemViewType(0));
        one.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> server.requests().stream().filter("/category/list"::equals).count() == 3);
        waitFor(() -> two.getAdapter().getItemCount() == 3 && two.getAdapter().getItemViewType(2) == 0);
    }

    @Test
    public void pushOpensWhatItNames() {
        JpushReceiver receiver = new JpushReceiver();
        // Each case lists the push extra JSON, the expected activity and the expected extra, or
        // null when no extra is checked. The extra key is id for product details and url
        // otherwise. Example: msgType 2, jumpType 1, parameter 88 opens the order detail page with
        // orderId=88. Unknown types and unparsable text open the home screen.
        String[][] cases = {
                {"{\"msgType\":\"1\",\"jumpType\":\"1\",\"jumpParameter\":\"6\"}", CommodityDetailsActivity.class.getName(), "6"},
                {"{\"msgType\":\"1\",\"jumpType\":\"2\",\"jumpParameter\":\"https://h5.shop.example/sale\"}", WebViewActivity.class.getName(), "https://h5.shop.example/sale"},
                {"{\"msgType\":\"2\",\"jumpType\":\"1\",\"jumpParameter\":\"88\"}", WebViewActivity.class.getName(), "https://h5.shop.example/index.html#/orders/orderDetail?orderId=88"},
                {"{\"msgType\":\"2\",\"jumpType\":\"5\",\"jumpParameter\":\"\"}", WebViewActivity.class.getName(), "https://h5.shop.example/index.html#/wallet/chargeList"},
                {"{\"msgType\":\"2\",\"jumpType\":\"9\",\"jumpParameter\":\"\"}", HomeMainActivity.class.getName(), null},
                {"{\"msgType\":\"3\",\"jumpType\":\"1\",\"jumpParameter\":\"\"}", HomeMainActivity.class.getName(), null},
                {"not json", HomeMainActivity.class.getName(), null}};
        for (String[] c : cases) {
            // The receiver is called directly with the notification-opened action, and each
            // started intent is taken in order from the application's shadow.
            receiver.onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", c[0]));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(c[0], c[1], started.getComponent().getClassName());
            if (c[2] != null) assertEquals(c[2], started.getStringExtra(c[1].endsWith("CommodityDetailsActivity") ? "id" : "url"));
        }
    }
}
