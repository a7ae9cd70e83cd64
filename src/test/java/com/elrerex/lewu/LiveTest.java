/*
 * Robolectric tests drive the live screens against the backend held in server and the IM classes:
 * the live list, a viewer's room and the anchor's push screen. Helpers read widget text, the next
 * started intent and the latest group message, and they reach private activity fields by
 * reflection to wait on the chat presenter and the product dialog, or to feed events to the player
 * and pusher listeners. push signs in the anchor account through the login endpoint and keeps the
 * activity controller in pushing so a test can destroy it later. Several tests change server
 * records first, so the screens load the changed values.
 */
package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.helper.JumpHelper;
import com.elrerex.lewu.tool.tencentIM.ChatPresenter;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.activity.ImageDetailsActivity;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.activity.live.LiveListActivity;
import com.elrerex.lewu.view.activity.live.LiveOnllieActivity;
import com.elrerex.lewu.view.activity.live.LivePushActivity;
import com.elrerex.lewu.view.activity.login.PasswordLoginActivity;
import com.elrerex.lewu.view.dialog.DialogLiveProductList;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMServer;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The live list, watching a room and broadcasting, on the backend and the IM stand-in.
 * Native graphics: a missing filter bitmap decodes to null as on a device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest extends TestCase {
    /**
     * The application's shadow records activities started from it, which next reads in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searches the window's decor view, so any id in the activity's window resolves.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private Intent next(Class<?> expected) {
        // Pops the oldest unread started intent; when nothing was started it is null and
        // getComponent throws, so a call to next also asserts that something opened.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the group's latest message. */
    private static String lastOf(String group) {
        // Assumes the group has a last message whose first element is text; the notices checked
        // below are mark-and-message strings.
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.Group, group).getLastMsg();
        return ((TIMTextElem) last.getElement(0)).getText();
    }

    /** The chat has signed in and joined the room's group. */
    private static boolean chatting(Activity activity) {
        // Both fields are private; a presenter with a null conversation has not yet joined the
        // group.
        Object presenter = ReflectionHelpers.getField(activity, "presenter");
        return presenter != null && ReflectionHelpers.getField(presenter, "conversation") != null;
    }

    /** The rows of the dialog's product list once laid out. */
    private static RecyclerView products(Activity activity) {
        // The dialog field is filled later, so the test waits for it and then for laid-out rows
        // before any row is touched.
        waitFor(() -> ReflectionHelpers.getField(activity, "dialogLiveProductList") != null);
        DialogLiveProductList dialog = ReflectionHelpers.getField(activity, "dialogLiveProductList");
        RecyclerView list = dialog.getContentView().findViewById(R.id.lv_product);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** isExplain of room 1's first product on the server. */
    private String explained() {
        // Reads the server's room record, so it checks what the app sent rather than what the
        // screen shows.
        return server.find("rooms", "1").getAsJsonArray("products").get(0).getAsJsonObject().get("isExplain").getAsString();
    }

    /** The live clock's Timer threads running. */
    private static long clocks() {
        // Counts threads by the live clock's thread name; tests compare with a count taken at
        // their start rather than with zero.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("直播计时")).count();
    }

    /**
     * Holds the controller of the last activity push built, so a test can run its destroy step.
     */
    private ActivityController<LivePushActivity> pushing;

    private LivePushActivity push(String roomId) {
        // Signs in the second seed account over the endpoint and stores the returned user, so the
        // screen starts as that logged-in anchor; reply[1] holds the whole user JSON.
        String[] reply = post(ConstanUrl.login, Map.of("mobile", "13800000002", "password", "123456"));
        UntilUser.setLogin(new Gson().fromJson(reply[1], UserEntity.class));
        Intent intent = new Intent(app, LivePushActivity.class).putExtra("room_id", roomId);
        pushing = Robolectric.buildActivity(LivePushActivity.class, intent).setup();
        LivePushActivity activity = pushing.get();
        // Returns only once the chat has joined the group and the shopping count is filled, so
        // later clicks see a loaded room.
        waitFor(() -> chatting(activity) && !text(activity, R.id.tv_shopping_number).isEmpty());
        return activity;
    }

    /** Rows by status; a thumbnail opens the image viewer, a live row its room after sign-in. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void liveListOpensImagesAndLiveRooms() {
        // 12800 must show as 12800 / 10000 = 1.28 with the 万 suffix, as asserted below.
        server.find("rooms", "1").addProperty("sumCount", 12800);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // Type 2 opens the live list; next confirms it and consumes that intent, so later next
        // calls see only the intents from clicks.
        JumpHelper.jumpActivity(activity, 2, "4", "", "直播");
        next(LiveListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_live);
        waitFor(() -> list.getChildCount() == 4);
        // Rows 0 to 2 are a live, an upcoming and an ended room, as the assertions below show.
        View live = list.getChildAt(0), coming = list.getChildAt(1), ended = list.getChildAt(2);
        assertEquals("1.28万人气", text(live, R.id.tv_audience));
        assertEquals(View.GONE, live.findViewById(R.id.lin_pre_play).getVisibility());
        // An upcoming row shows its startTime without the first five characters.
        assertEquals(server.find("rooms", "2").get("startTime").getAsString().substring(5), text(coming, R.id.tv_time));
        assertEquals(View.VISIBLE, coming.findViewById(R.id.lin_pre_play).getVisibility());
        // 5600 is under ten thousand, so it prints as a plain number.
        assertEquals("5600人气", text(ended, R.id.tv_audience2));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.lin_play_again).getVisibility());
        // four images: three thumbnails and "more"; one image: the others hidden
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_image_three_bg).getVisibility());
        // With one image the second slot is INVISIBLE and keeps its space, while the more slot is
        // GONE.
        assertEquals(View.INVISIBLE, coming.findViewById(R.id.iv_image_two).getVisibility());
        assertEquals(View.GONE, coming.findViewById(R.id.iv_image_three_bg).getVisibility());

        // The second thumbnail opens the viewer with all four URLs and index 1; the third slot,
        // with its more overlay, opens index 2.
        live.findViewById(R.id.iv_image_two).performClick();
        Intent images = next(ImageDetailsActivity.class);
        assertEquals(4, images.getCharSequenceArrayListExtra("info").size());
        assertEquals(server.baseUrl() + "/img/p2a.png", images.getCharSequenceArrayListExtra("info").get(1).toString());
        assertEquals(1, images.getIntExtra("index", -1));
        live.findViewById(R.id.iv_image_three_bg).performClick();
        assertEquals(2, next(ImageDetailsActivity.class).getIntExtra("index", -1));

        // An upcoming row starts nothing; a live row sends a signed-out user to login and, after
        // signIn, opens the room with its id and stream URL.
        coming.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        live.performClick();
        next(PasswordLoginActivity.class);
        signIn();
        live.performClick();
        Intent room = next(LiveOnllieActivity.class);
        assertEquals("1", room.getStringExtra("room_id"));
        assertEquals("rtmp://127.0.0.1/live/room1", room.getStringExtra("url"));
    }

    /** The room, the chat (own join notice, typed text), hearts, buying from the product list. */
    @Test
    public void watchingShowsTheRoomChatAndProducts() {
        // Signed in first, the chat logs in as this user and the join notice carries that user's
        // name.
        signIn();
        server.find("rooms", "1").addProperty("sumCount", 9999);
        Intent intent = new Intent(app, LiveOnllieActivity.class).putExtra("room_id", "1").putExtra("url", "rtmp://127.0.0.1/live/room1");
        LiveOnllieActivity activity = Robolectric.buildActivity(LiveOnllieActivity.class, intent).setup().get();
        // 9999 plus the viewer's own join gives 10000, shown as 1.00万; the leave notice with mark
        // 1 delivered next brings the count back to 9999.
        waitFor(() -> text(activity, R.id.tv_visit_number).equals("1.00万人观看"));
        assertEquals("李娜", text(activity, R.id.tv_name));
        assertEquals("1", TIMManager.getInstance().getLoginUser());
        assertEquals("doraSyjChatMark=0&message=王芳来啦", lastOf("group_room1"));
        // Delivers into the group a message from sender 3, as another member would.
        TIMServer.deliver("group_room1", "3", "doraSyjChatMark=1&message=小张离开直播间", "小张");
        waitFor(() -> text(activity, R.id.tv_visit_number).equals("9999人观看"));

        ((EditText) activity.findViewById(R.id.edt_talk)).setText("好看");
        // Sending adds the sender's name and text as the last chat row and clears the input.
        activity.findViewById(R.id.tv_send).performClick();
        ListView talk = activity.findViewById(R.id.lv_talk);
        // getView builds the last row straight from the adapter, so no layout pass is needed.
        View row = talk.getAdapter().getView(talk.getAdapter().getCount() - 1, null, talk);
        assertEquals("王芳: 好看", text(row, R.id.tv_content));
        assertEquals("", text(activity, R.id.edt_talk));

        activity.findViewById(R.id.iv_praise).performClick();
        // Each praise click adds one heart view to heart_layout.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.heart_layout)).getChildCount());

        assertEquals("4", text(activity, R.id.tv_shopping_number));
        // A viewer's product rows hide delete; buying first posts a mark 8 notice to the group,
        // then opens the product details with the product id.
        activity.findViewById(R.id.tv_shopping_number).performClick();
        View first = products(activity).getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.btn_delete).getVisibility());
        first.findViewById(R.id.btn_buy).performClick();
        assertEquals("doraSyjChatMark=8&message=王芳正在去下单", lastOf("group_room1"));
        assertEquals("1", next(CommodityDetailsActivity.class).getStringExtra("id"));

        // a chat not started yet (signing in) skips saving a draft
        TIMMessage draft = new TIMMessage();
        TIMTextElem typed = new TIMTextElem();
        typed.setText("好看");
        draft.addElement(typed);
        // No assertion follows: the test fails only if saveDraft throws on a presenter whose
        // conversation is unset.
        new ChatPresenter(activity, "group_room1", TIMConversationType.Group).saveDraft(draft);
    }

    /** The player's errors show the no-network view; playing again hides it; a room without detail has not ended. */
    @Test
    public void playerErrorShowsNoNetwork() {
        signIn();
        Intent intent = new Intent(app, LiveOnllieActivity.class).putExtra("room_id", "99").putExtra("url", "rtmp://127.0.0.1/live/room99");
        LiveOnllieActivity activity = Robolectric.buildActivity(LiveOnllieActivity.class, intent).setup().get();
        // The play listener is read from a private field of the player in mLivePlayer, so events
        // are fed in without a stream.
        ITXLivePlayListener player = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mLivePlayer"), "listener");
        // Event -2302 shows the no-network view and 2004 hides it again, as asserted.
        player.onPlayEvent(-2302, new Bundle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_no_net).getVisibility());
        player.onPlayEvent(2004, new Bundle());
        assertEquals(View.GONE, activity.findViewById(R.id.view_no_net).getVisibility());
        // The entity is loaded before event -2301 is fed, and the leave-room view must stay hidden
        // afterwards.
        waitFor(() -> ReflectionHelpers.getField(activity, "entity") != null);
        player.onPlayEvent(-2301, new Bundle());
        assertEquals(View.GONE, activity.findViewById(R.id.view_leave_room).getVisibility());
    }

    /** Start pushing and the clock, explain and delete (server and chat), ending reports status 0. */
    @Test
    public void broadcastingRunsTheRoom() {
        // Baseline taken before pushing; the clock checks below compare with it.
        long clocks = clocks();
        LivePushActivity activity = push("1");
        TextView status = activity.findViewById(R.id.live_status);
        // The first status click starts pushing: the label changes, the duration counts from 00:00
        // and the anchor's enter notice carries mark 2.
        status.performClick();
        waitFor(() -> text(activity, R.id.live_status).equals("结束直播") && text(activity, R.id.time).startsWith("直播时长00:00:"));
        assertEquals("doraSyjChatMark=2&message=李娜进入直播间", lastOf("group_room1"));
        // the camera opening again restarts the one clock
        ((ITXLivePushListener) ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mLivePusher"), "listener")).onPushEvent(1003, new Bundle());
        // After pusher event 1003 exactly one clock thread above baseline runs, so the restart
        // replaces the old timer instead of adding one.
        waitFor(() -> clocks() == clocks + 1);

        activity.findViewById(R.id.iv_shopping).performClick();
        RecyclerView list = products(activity);
        // Explaining posts mark 7 and sets isExplain to 1 on the server; cancelling posts mark 10
        // and sets it to 2; the row swaps btn_note and view_note_in each time.
        list.getChildAt(0).findViewById(R.id.btn_note).performClick();
        assertEquals("doraSyjChatMark=7&message=主播正在讲解1号", lastOf("group_room1"));
        waitFor(() -> list.getChildAt(0).findViewById(R.id.view_note_in).getVisibility() == View.VISIBLE);
        assertEquals("1", explained());
        list.getChildAt(0).findViewById(R.id.view_note_in).performClick();
        assertEquals("doraSyjChatMark=10&message=主播正在取消讲解1号", lastOf("group_room1"));
        waitFor(() -> list.getChildAt(0).findViewById(R.id.btn_note).getVisibility() == View.VISIBLE);
        assertEquals("2", explained());

        // Deleting the second row needs the confirm dialog's right button; it posts mark 9, drops
        // the count from 4 to 3 and leaves three products on the server.
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals("doraSyjChatMark=9&message=主播删除了2号", lastOf("group_room1"));
        waitFor(() -> text(activity, R.id.tv_shopping_number).equals("3"));
        assertEquals(3, server.find("rooms", "1").getAsJsonArray("products").size());

        // A second status click asks to end; the dialog's left button ends the live, finishing the
        // activity and setting the room status to 0.
        status.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(activity::isFinishing);
        assertEquals("0", server.find("rooms", "1").get("status").getAsString());
        // Destroying through the controller must stop the clock, bringing the thread count back to
        // the baseline.
        pushing.destroy();
        waitFor(() -> clocks() == clocks);
    }

    /** The start button opens only within 120 s of the start time. */
    @Test
    public void startButtonWaitsForTheStartTime() {
        // Each call builds a new activity and replaces pushing; room 2's start button stays
        // disabled while room 4's is enabled.
        assertFalse(push("2").findViewById(R.id.live_status).isEnabled());
        assertTrue(push("4").findViewById(R.id.live_status).isEnabled());
    }

    /** Viewers' notices on the anchor's screen: mark 5 runs as the marquee, mark 8 as an order tip. */
    @Test
    public void viewerNoticesShowAsMarqueeAndOrderTips() {
        LivePushActivity activity = push("1");
        // A mark 5 notice shows the notify view with its text at the start.
        TIMServer.deliver("group_room1", "1", "doraSyjChatMark=5&message=欢迎新朋友", "王芳");
        waitFor(() -> activity.findViewById(R.id.view_notify).getVisibility() == View.VISIBLE);
        assertTrue(text(activity, R.id.tv_notify).startsWith("欢迎新朋友"));

        // order notices in a row show one after the other; the last one's text stays
        TIMServer.deliver("group_room1", "1", "doraSyjChatMark=8&message=王芳正在去下单", "王芳");
        // The tip ends on the second sender's text, and the chat list holds three rows at this
        // point.
        TIMServer.deliver("group_room1", "1", "doraSyjChatMark=8&message=小李正在去下单", "小李");
        waitFor(() -> text(activity, R.id.tv_order_tips).equals("小李正在去下单"));
        assertEquals(3, ((ListView) activity.findViewById(R.id.lv_talk)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_order).getVisibility());
    }
}
