/*
 * Loads one product by the id extra and fills the page: banner images that open a full-screen
 * viewer, prices, tags, detail images and service titles. The product's spec groups are copied
 * into guigeList, the state shared by the spec picker. Taps in the picker set item statuses,
 * showChosen rewrites the summary on the page and in the dialog, and addCar reads the chosen
 * items. Both bottom dialogs are built on first open and need the product, so taps before the
 * reply do nothing. Adding to the cart needs every group chosen and a signed-in user.
 */
package com.elrerex.lewu.view.activity.category;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.GuigeListAdapter;
import com.elrerex.lewu.adapter.recycleview.ProductImageAdapter;
import com.elrerex.lewu.adapter.recycleview.ProductServeAdapter;
import com.elrerex.lewu.adapter.recycleview.ProductTagAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityCommodityDetailsBinding;
import com.elrerex.lewu.databinding.DialogGuigeBinding;
import com.elrerex.lewu.databinding.DialogProductServeBinding;
import com.elrerex.lewu.entity.CommodityDetailsEntity;
import com.elrerex.lewu.entity.GuigeDataEntity;
import com.elrerex.lewu.helper.MoneyHelper;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.GlideImageLoader;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.activity.ImageDetailsActivity;
import com.elrerex.lewu.view.base.BaseActivity;
import com.elrerex.lewu.view.dialog.DialogWidget;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product details (extra id): images, prices, tags, services, the spec picker and add to cart.
 */
public class CommodityDetailsActivity extends BaseActivity {
    private ActivityCommodityDetailsBinding binding;
    /**
     * Null until the details reply arrives; showServe and showGuige return early while it is null.
     */
    private CommodityDetailsEntity.ResultBean product;
    /** The spec groups as the picker shows them: item status 0 normal, 1 chosen, 2 sold out. */
    private final List<GuigeDataEntity.Entity> guigeList = new ArrayList<>();
    /**
     * Built on first use and reused after that.
     */
    private DialogWidget serveDialog;
    private DialogWidget guigeDialog;
    /**
     * Null until the spec dialog is first built; showChosen checks it before writing to the
     * dialog.
     */
    private DialogGuigeBinding guigeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_commodity_details);
        binding.tvBack.setOnClickListener(v -> finish());
        // Strikes through the list price shown beside the discounted price.
        binding.tvLinePrice.getPaint().setFlags(binding.tvLinePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the detail images scroll with the page instead of inside
        // their own list.
        binding.rvImage.setNestedScrollingEnabled(false);
        binding.viewServe.setOnClickListener(v -> showServe());
        binding.viewGuige.setOnClickListener(v -> showGuige());
        // The add-to-cart button also opens the spec picker; the cart request itself is sent from
        // the dialog's own button.
        binding.tvAddCar.setOnClickListener(v -> showGuige());
        getData();
    }

    /**
     * Runs once from onCreate. The loading indicator closes on both outcomes, and initView runs
     * only on success.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        showLoading();
        HttpPost(ConstanUrl.productDetail, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                dismissLoading();
                // Parses the whole body into the typed entity; initView and both dialogs read the
                // product stored here.
                product = new Gson().fromJson(body, CommodityDetailsEntity.class).getResult();
                initView();
            }

            @Override
            public void onError(String message, String body) {
                dismissLoading();
                Toast(message);
            }
        });
    }

    private void initView() {
        binding.tvPrice.setText("￥" + MoneyHelper.showMoney(product.getYhPrice()));
        binding.tvLinePrice.setText("￥" + FormatUtils.getObject(product.getUnderlinedPrice()));
        binding.tvTitle.setText(FormatUtils.getObject(product.getTitle()));
        binding.rvTag.setAdapter(new ProductTagAdapter(product.getTags()));
        binding.rvImage.setAdapter(new ProductImageAdapter(product.getProductDetailImgList()));

        // A CharSequence list, because the viewer receives it as a CharSequence array-list extra.
        // A null image list leaves the banner empty.
        ArrayList<CharSequence> images = new ArrayList<>();
        if (product.getProductImgList() != null) {
            for (CommodityDetailsEntity.ResultBean.ProductImgListModel image : product.getProductImgList()) {
                images.add(image.getImgUrl());
            }
        }
        // Autoplay is off, so the banner moves only when swiped. A tap sends every image URL plus
        // the tapped index, so the viewer opens on that image.
        binding.banner.setImageLoader(new GlideImageLoader())
                .setImages(images)
                .isAutoPlay(false)
                .setOnBannerListener(position -> startActivity(new Intent(context, ImageDetailsActivity.class)
                        .putCharSequenceArrayListExtra("info", images).putExtra("index", position)))
                .start();

        List<String> serves = new ArrayList<>();
        if (product.getProductServeList() != null) {
            for (CommodityDetailsEntity.ResultBean.ProductServeListModel serve : product.getProductServeList()) {
                serves.add(serve.getTitle());
            }
        }
        // Service titles A and B become "A · B"; no services gives empty text.
        binding.tvServe.setText(TextUtils.join(" · ", serves));

        // Each spec becomes a picker group named after the spec, with one item per value. Sold-out
        // values start at status 2 and the rest at 0, so nothing is chosen yet.
        if (product.getSpecList() != null) {
            for (CommodityDetailsEntity.ResultBean.SpecBean spec : product.getSpecList()) {
                List<GuigeDataEntity.Entity.Item> items = new ArrayList<>();
                for (CommodityDetailsEntity.ResultBean.SpecValueBean value : spec.getValues()) {
                    GuigeDataEntity.Entity.Item item = new GuigeDataEntity.Entity.Item();
                    item.setTitle(value.getTitle());
                    item.setStatus(value.isSoldOut() ? 2 : 0);
                    items.add(item);
                }
                GuigeDataEntity.Entity entity = new GuigeDataEntity.Entity();
                entity.setTop(spec.getName());
                entity.setList(items);
                guigeList.add(entity);
            }
        }
        // Shows the prompt to choose, since no item has been chosen yet.
        showChosen();
    }

    /** The first spec group with no option chosen, or null when every group has one. */
    private GuigeDataEntity.Entity getOpenGroup() {
        for (GuigeDataEntity.Entity entity : guigeList) {
            boolean chosen = false;
            for (GuigeDataEntity.Entity.Item item : entity.getList()) {
                // A group counts as chosen when any of its items has status 1. A group with no
                // items never counts as chosen.
                chosen |= item.getStatus() == 1;
            }
            // Groups are checked in display order, so addCar always names the topmost group that
            // is still open.
            if (!chosen) return entity;
        }
        return null;
    }

    /** The chosen options joined with ";", as the cart's specification. */
    private String getChosen() {
        List<String> chosen = new ArrayList<>();
        for (GuigeDataEntity.Entity entity : guigeList) {
            for (GuigeDataEntity.Entity.Item item : entity.getList()) {
                // Groups are walked in display order, so choosing red in the first group and M in
                // the second gives "red;M".
                if (item.getStatus() == 1) chosen.add(item.getTitle());
            }
        }
        return TextUtils.join(";", chosen);
    }

    private void showChosen() {
        List<String> groups = new ArrayList<>();
        for (GuigeDataEntity.Entity entity : guigeList) {
            groups.add(entity.getTop());
        }
        // With groups Color and Size, this reads "请选择 Color Size" until both are chosen, then "已选
        // red;M". With no spec groups at all, the "已选 " form is shown with nothing after it.
        String text = getOpenGroup() == null ? "已选 " + getChosen() : "请选择 " + TextUtils.join(" ", groups);
        binding.tvGuige.setText(text);
        // Keeps the dialog's summary in step with the page once the dialog exists.
        if (guigeBinding != null) guigeBinding.tvChoose.setText(text);
    }

    private DialogWidget bottomDialog(View view) {
        DialogWidget dialog = new DialogWidget(context, view);
        // Full width, content height, pinned to the bottom edge.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private void showServe() {
        if (product == null) return;
        if (serveDialog == null) {
            DialogProductServeBinding serveBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_product_serve, null, false);
            serveBinding.rvServe.setLayoutManager(new LinearLayoutManager(context));
            // The adapter gets the service list of the product loaded at first open; the dialog is
            // reused afterwards as built.
            serveBinding.rvServe.setAdapter(new ProductServeAdapter(product.getProductServeList()));
            serveDialog = bottomDialog(serveBinding.getRoot());
            serveBinding.tvClose.setOnClickListener(v -> serveDialog.dismiss());
        }
        serveDialog.show();
    }

    private void showGuige() {
        if (product == null) return;
        if (guigeDialog == null) {
            guigeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_guige, null, false);
            // Uses the first product image as the thumbnail, or null when the list is missing or
            // empty.
            LoadImage(guigeBinding.ivProduct, product.getProductImgList() == null || product.getProductImgList().isEmpty()
                    ? null : product.getProductImgList().get(0).getImgUrl());
            guigeBinding.tvPrice.setText("￥" + MoneyHelper.showMoney(product.getYhPrice()));
            GuigeListAdapter adapter = new GuigeListAdapter(guigeList);
            // One option a group: the tapped one is chosen, the group's other open options cleared.
            adapter.setOnTagCheckedListener((position, value) -> {
                // position is the group's index in guigeList, which the adapter was built from.
                for (GuigeDataEntity.Entity.Item item : guigeList.get(position).getList()) {
                    // Sold-out items keep status 2. If the tapped value is one of them, the group
                    // ends up with nothing chosen. Items with equal titles are chosen together.
                    if (item.getStatus() != 2) item.setStatus(item.getTitle().equals(value) ? 1 : 0);
                }
                // Refreshes both summaries after every tap.
                showChosen();
            });
            guigeBinding.rvGuige.setLayoutManager(new LinearLayoutManager(context));
            guigeBinding.rvGuige.setAdapter(adapter);
            guigeDialog = bottomDialog(guigeBinding.getRoot());
            guigeBinding.tvClose.setOnClickListener(v -> guigeDialog.dismiss());
            guigeBinding.tvAddCar.setOnClickListener(v -> addCar());
            // Fills the new dialog's summary, which earlier showChosen calls skipped while
            // guigeBinding was null.
            showChosen();
        }
        guigeDialog.show();
    }

    private void addCar() {
        // The specs are checked before login, so an incomplete choice is reported without sending
        // the user to sign in.
        GuigeDataEntity.Entity open = getOpenGroup();
        if (open != null) {
            Toast("请选择" + open.getTop());
            return;
        }
        // When the user is signed out, this opens the sign-in screen and stops; the picker keeps
        // its choice.
        if (!UntilUser.isLogin(context, true)) return;
        Map<String, String> params = new HashMap<>();
        params.put("productId", product.getProductId());
        params.put("specification", getChosen());
        // Always adds exactly one unit.
        params.put("num", "1");
        HttpPost(ConstanUrl.addCar, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Posts this string event so that EventBus subscribers can refresh the cart count.
                EventBus.getDefault().post("CAR_NUM_REFRESH");
                // The picker closes only on success; on error it stays open with the choice kept.
                guigeDialog.dismiss();
                Toast("加入购物车成功");
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }
}
