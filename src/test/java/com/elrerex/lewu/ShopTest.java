package com.elrerex.lewu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.fragment.home.ShopFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The cart tab of seed user 1 (valid rows 1 T恤 59.00 × 1, 2 面霜 88.00 × 2; sold-out row 3 面膜). */
public class ShopTest extends TestCase {
    /**
     * Strings posted on the default EventBus while this test is registered. TestCase drops the
     * default bus after each test, so no registration carries over to the next test.
     */
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /**
     * Signing in first makes the fragment's first cart request go out as user 1, and registering
     * first catches events from that load. commitNow attaches the fragment at once.
     */
    @Before
    public void showCart() {
        signIn();
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShopFragment()).commitNow();
        waitFor(() -> rows(R.id.rv_shop) == 2 && rows(R.id.rv_invalid) == 1);
    }

    private int rows(int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** The view of a row as laid out on screen. */
    private View view(int list, int position, int id) {
        RecyclerView rv = activity.findViewById(list);
        // A row has no holder until pending layout runs, so this idles the main looper until
        // layout is done and the holder at position exists.
        waitFor(() -> !rv.isLayoutRequested() && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Tests compare this adapter's items by identity to tell that a reload rebuilt the list.
     */
    private BaseQuickAdapter<?, ?> adapter() {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_shop)).getAdapter();
    }

    private String text(int list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.tv_total)).getText().toString();
    }

    private int serverNum(String carId) {
        return server.find("cart", carId).get("num").getAsInt();
    }

    @Test
    public void cartShowsValidAndSoldOutRowsAndOpensTheProduct() {
        assertEquals("纯棉短袖T恤", text(R.id.rv_shop, 0, R.id.tv_name));
        assertEquals("红色;M", text(R.id.rv_shop, 0, R.id.tv_kind));
        assertEquals("￥88.00", text(R.id.rv_shop, 1, R.id.tv_price));
        assertEquals("2", text(R.id.rv_shop, 1, R.id.edt_num));
        assertEquals("补水面膜10片", text(R.id.rv_invalid, 0, R.id.tv_name));
        assertEquals(View.VISIBLE, view(R.id.rv_invalid, 0, R.id.iv_sale_out).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_invalid).getVisibility());
        // Nothing starts selected, so the total is ￥0.00 even though the rows add up to 59.00 + 2
        // × 88.00.
        assertEquals("￥0.00", total());

        // The product area opens the details screen with the product id as a String extra: 6 for
        // the cream and 8 for the sold-out mask.
        view(R.id.rv_shop, 1, R.id.view_product).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("6", intent.getStringExtra("id"));
        view(R.id.rv_invalid, 0, R.id.view_product).performClick();
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void quantityChangesReachTheServerAndTheTotalOfSelectedRows() {
        // Selecting only the cream gives 2 × 88.00 = ￥176.00. Plus then makes it 3 × 88.00 =
        // ￥264.00 before the server answers.
        view(R.id.rv_shop, 1, R.id.checkbox).performClick();
        assertEquals("￥176.00", total());

        Object added = adapter().getItem(1);
        view(R.id.rv_shop, 1, R.id.iv_add).performClick();
        assertEquals("￥264.00", total());
        // the cart reloads after each change and keeps the selection
        waitFor(() -> serverNum("2") == 3 && events.contains("CAR_NUM_REFRESH") && adapter().getItem(1) != added);
        // Idling 100 ms more runs work posted shortly after the reload, so if that work reset the
        // total, the next check would fail.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("￥264.00", total());

        // Typing 5 takes the same path as plus: the total becomes 5 × 88.00 = ￥440.00 at once,
        // then the server copy and a rebuilt list follow.
        Object typed = adapter().getItem(1);
        ((EditText) view(R.id.rv_shop, 1, R.id.edt_num)).setText("5");
        assertEquals("￥440.00", total());
        waitFor(() -> serverNum("2") == 5 && adapter().getItem(1) != typed);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("￥440.00", total());

        ((EditText) view(R.id.rv_shop, 1, R.id.edt_num)).setText("0");
        // A quantity below 1 is refused with a toast, and the field returns to 5, possibly later,
        // hence the wait. The server keeps 5 and the total keeps ￥440.00.
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "5".equals(text(R.id.rv_shop, 1, R.id.edt_num)));
        assertEquals(5, serverNum("2"));
        assertEquals("￥440.00", total());
    }

    @Test
    public void minusAtOneStaysAndDeleteReachesTheServer() {
        // Minus at quantity 1 changes nothing. Minus on the cream goes from 2 to 1, so a count of
        // exactly one updateCarNum request shows that the shirt's tap sent none.
        view(R.id.rv_shop, 0, R.id.iv_reduce).performClick();
        assertEquals("1", text(R.id.rv_shop, 0, R.id.edt_num));
        assertNull(ShadowToast.getTextOfLatestToast());
        view(R.id.rv_shop, 1, R.id.iv_reduce).performClick();
        waitFor(() -> serverNum("2") == 1);
        assertEquals(1, Collections.frequency(server.requests(), ConstanUrl.updateCarNum));
        assertEquals(1, serverNum("1"));

        view(R.id.rv_shop, 0, R.id.btn_del).performClick();
        waitFor(() -> rows(R.id.rv_shop) == 1);
        assertNull(server.find("cart", "1"));
        assertEquals("保湿修护面霜", text(R.id.rv_shop, 0, R.id.tv_name));
    }

    @Test
    public void soldOutRowIsInertButCanBeDeleted() {
        // Taps on the sold-out row's checkbox, plus and field must do nothing. The checks after
        // the delete prove it: no updateCarNum request and a total still at ￥0.00.
        assertEquals(View.GONE, view(R.id.rv_invalid, 0, R.id.view_num).getVisibility());
        view(R.id.rv_invalid, 0, R.id.checkbox).performClick();
        view(R.id.rv_invalid, 0, R.id.iv_add).performClick();
        ((EditText) view(R.id.rv_invalid, 0, R.id.edt_num)).setText("4");

        // Once its only row is deleted, the sold-out section view is hidden.
        view(R.id.rv_invalid, 0, R.id.btn_del).performClick();
        waitFor(() -> rows(R.id.rv_invalid) == 0);
        assertNull(server.find("cart", "3"));
        assertFalse(server.requests().contains(ConstanUrl.updateCarNum));
        assertEquals("￥0.00", total());
        assertEquals(View.GONE, activity.findViewById(R.id.view_invalid).getVisibility());
        assertTrue(events.contains("CAR_NUM_REFRESH"));
    }
}
