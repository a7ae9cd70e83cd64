/*
 * Robolectric tests of the category list, product search, product details with its spec and
 * service dialogs, and the image viewer, against the backend. start builds a screen from an intent
 * given its class; row forces a measure and layout so that RecyclerView holders exist before a row
 * is read or clicked. Tests then check texts, the next started intent, toasts, and the requests
 * and records on the server. One test adds to the cart through the spec dialog before and after
 * sign-in and listens on EventBus through onEvent.
 */
package com.elrerex.lewu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elrerex.lewu.adapter.recycleview.ProductImageAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.entity.CommodityDetailsEntity.ResultBean.ProductImgListModel;
import com.elrerex.lewu.view.activity.ImageDetailsActivity;
import com.elrerex.lewu.view.activity.category.CategoryActivity;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.activity.category.SearchProductActivity;
import com.elrerex.lewu.view.activity.login.PasswordLoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Category products, search, product details with its dialogs, the image viewer. */
public class ProductTest extends TestCase {
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass sets the component on the caller's intent, so callers pass only extras.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The row at position of a list once laid out. */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Measures exactly 1080 px wide and at most 4000 px tall, then lays out so holders exist
        // for the visible positions; a position outside that height gives a null holder and
        // itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        // Counts adapter items, not laid-out rows.
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    private static void assertOpensDetails(Activity activity, String id) {
        // Reads this activity's shadow, so only intents it started count.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void categoryListsItsProductsAndOpensDetails() {
        // Category 122 lists exactly one product, and its row opens details for id 2.
        CategoryActivity activity = start(CategoryActivity.class, new Intent().putExtra("categoryId", "122").putExtra("categoryName", "衬衫"));
        waitFor(() -> count(activity, R.id.rv_product) > 0);
        assertEquals("衬衫", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(1, count(activity, R.id.rv_product));
        View first = row(activity.findViewById(R.id.rv_product), 0);
        assertEquals("条纹长袖衬衫", text(first, R.id.tv_title));
        first.performClick();
        assertOpensDetails(activity, "2");
    }

    @Test
    public void searchSuggestsFindsAndRefusesAnEmptyKeyword() {
        SearchProductActivity activity = start(SearchProductActivity.class, new Intent());
        // An empty keyword shows a toast and sends no search request.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains(ConstanUrl.searchProduct));

        EditText edit = activity.findViewById(R.id.edt_search);
        View words = activity.findViewById(R.id.rv_key_word);
        // Typing one character shows the suggestion list; tapping a suggestion searches with it
        // and hides the list.
        edit.setText("衬");
        waitFor(() -> words.getVisibility() == View.VISIBLE);
        View word = row(words, 0);
        assertEquals("条纹长袖衬衫", text(word, R.id.tv_content));
        word.performClick();
        waitFor(() -> count(activity, R.id.rv_product) > 0);
        assertEquals(View.GONE, words.getVisibility());
        row(activity.findViewById(R.id.rv_product), 0).performClick();
        assertOpensDetails(activity, "2");

        edit.setText("T恤");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for exactly two searchProduct requests makes sure the IME search went out before
        // the first row's title is checked.
        waitFor(() -> server.requests().stream().filter(ConstanUrl.searchProduct::equals).count() == 2);
        waitFor(() -> text(row(activity.findViewById(R.id.rv_product), 0), R.id.tv_title).equals("纯棉短袖T恤"));
    }

    private CommodityDetailsActivity details(String id) {
        CommodityDetailsActivity activity = start(CommodityDetailsActivity.class, new Intent().putExtra("id", id));
        // Waits for the title, which is filled when the details reply arrives.
        waitFor(() -> !text(activity.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        return activity;
    }

    @Test
    public void detailsShowImagesTagsAndServices() throws InterruptedException {
        CommodityDetailsActivity activity = details("1");
        assertEquals("纯棉短袖T恤", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("￥59.00", text(activity.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("包邮", text(row(activity.findViewById(R.id.rv_tag), 0), R.id.tv_tag_content));
        // Exactly two tags.
        assertEquals(2, count(activity, R.id.rv_tag));
        ViewGroup detailImages = activity.findViewById(R.id.rv_image);
        // Waits for both detail images and a height on the second, so its image has loaded and
        // been laid out.
        waitFor(() -> detailImages.getChildCount() == 2 && detailImages.getChildAt(1).getHeight() > 0);

        // a row bound anew while its image still loads shows its new item only
        ProductImageAdapter images = (ProductImageAdapter) ((RecyclerView) detailImages).getAdapter();
        // Rebinds the same holder to a late-loading URL and then at once to an empty model, so the
        // first load is still pending when the row changes.
        BaseViewHolder recycled = (BaseViewHolder) ((RecyclerView) detailImages).findViewHolderForAdapterPosition(1);
        images.getData().set(1, new Gson().fromJson("{\"imgUrl\":\"" + server.baseUrl() + "/img/late.png\"}", ProductImgListModel.class));
        images.onBindViewHolder(recycled, 1);
        images.getData().set(1, new ProductImgListModel());
        images.onBindViewHolder(recycled, 1);
        // About 1.5 s in all: 150 rounds of draining the main looper and sleeping 10 ms.
        for (int i = 0; i < 150; i++) { // time for the first load to arrive
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The row keeps the detail_bj placeholder of its empty model; the late image did not
        // replace it.
        assertEquals(R.mipmap.detail_bj, shadowOf(((ImageView) recycled.getView(R.id.iv_image)).getDrawable()).getCreatedFromResId());

        // the second main image opens the viewer with both at index 1
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is taken as the page container, and its child 1 is clicked as
        // the second image.
        pager.getChildAt(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(List.of(server.baseUrl() + "/img/p1a.png", server.baseUrl() + "/img/p1b.png"),
                viewer.getCharSequenceArrayListExtra("info").stream().map(CharSequence::toString).toList());
        // Both main images go to the viewer in order, with index 1.
        assertEquals(1, viewer.getIntExtra("index", 0));

        activity.findViewById(R.id.view_serve).performClick();
        Dialog serve = ShadowDialog.getLatestDialog();
        // The service dialog's third row shows the title and content of that service.
        View serveRow = row(serve.findViewById(R.id.rv_serve), 2);
        assertEquals("48小时发货", text(serveRow, R.id.tv_title));
        assertEquals("付款后48小时内发出", text(serveRow, R.id.tv_content));
    }

    /** The option of spec group row, tapped. */
    private static void tap(Dialog dialog, int group, int option) {
        ((ViewGroup) row(dialog.findViewById(R.id.rv_guige), group).findViewById(R.id.taglist)).getChildAt(option).performClick();
    }

    @Test
    public void specChoiceAndAddToCart() {
        CommodityDetailsActivity activity = details("2");
        // Registered after details load, so only events from adding to the cart are collected.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.tv_add_car).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With nothing chosen, the prompt lists both group names.
        assertEquals("请选择 颜色 尺码", text(dialog.getWindow().getDecorView(), R.id.tv_choose));
        tap(dialog, 0, 1);
        tap(dialog, 1, 1);
        // Option 1 of the second group stays unselected after its tap, so adding still asks for a
        // size.
        assertFalse(((ViewGroup) row(dialog.findViewById(R.id.rv_guige), 1).findViewById(R.id.taglist)).getChildAt(1).isSelected());
        dialog.findViewById(R.id.tv_add_car).performClick();
        assertEquals("请选择尺码", ShadowToast.getTextOfLatestToast());

        tap(dialog, 1, 2);
        assertTrue(((ViewGroup) row(dialog.findViewById(R.id.rv_guige), 1).findViewById(R.id.taglist)).getChildAt(2).isSelected());
        // The details screen shows both choices joined by a semicolon.
        assertEquals("已选 白色;L", text(activity.getWindow().getDecorView(), R.id.tv_guige));
        dialog.findViewById(R.id.tv_add_car).performClick();
        // Signed out, adding opens login and no addCar request reaches the server.
        assertEquals(PasswordLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(server.requests().contains(ConstanUrl.addCar));

        signIn();
        // After signIn the same dialog adds: CAR_NUM_REFRESH is posted, the success toast shows,
        // the dialog closes, and cart record 101 holds product 2, the chosen spec and quantity 1.
        dialog.findViewById(R.id.tv_add_car).performClick();
        waitFor(() -> events.contains("CAR_NUM_REFRESH"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        JsonObject added = server.find("cart", "101");
        assertEquals("2", added.get("productId").getAsString());
        assertEquals("白色;L", added.get("specification").getAsString());
        assertEquals(1, added.get("num").getAsInt());
    }

    @Test
    public void imageViewerDotsFollowThePageTapClosesLongPressSaves() {
        ArrayList<CharSequence> images = new ArrayList<>(List.of(server.baseUrl() + "/img/p1a.png", server.baseUrl() + "/img/p1b.png"));
        ImageDetailsActivity activity = start(ImageDetailsActivity.class, new Intent().putCharSequenceArrayListExtra("info", images).putExtra("index", 1));
        // Idles the main looper so the pager and dots are set up before they are read.
        shadowOf(getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ViewGroup dots = activity.findViewById(R.id.lin_group);
        assertEquals(1, pager.getCurrentItem());
        // The current page's dot uses mall_point_aa and the others mall_point_a; paging to 0 moves
        // the highlight.
        assertEquals(R.mipmap.mall_point_aa, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(0);
        assertEquals(R.mipmap.mall_point_aa, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.mall_point_a, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());

        View image = pager.getChildAt(0).findViewById(R.id.img);
        // A long press asks to save; the dialog's right button writes the image to the public
        // pictures directory.
        image.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one non-empty file is expected, so the directory must start empty for this test.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertFalse(activity.isFinishing());
        // A single tap closes the viewer, which the long press did not.
        image.performClick();
        assertTrue(activity.isFinishing());
    }
}
