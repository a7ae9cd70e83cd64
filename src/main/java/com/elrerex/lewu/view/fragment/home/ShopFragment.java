/*
 * Runs the cart tab. It loads the signed-in user's cart from the server into two ShopAdapter
 * lists, valid rows and sold-out rows, and shows the price total of the selected valid rows. Row
 * clicks toggle selection, step the quantity, delete a row or open product details. Quantity and
 * delete changes go to the server, and their shared callback triggers a full reload through the
 * event subscriber. The cart also loads on every onResume and on a LOGIN event. Selection lives
 * only on the client-side row objects, so getData carries it across reloads by cart id.
 */
package com.elrerex.lewu.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.ShopAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.FragmentShopBinding;
import com.elrerex.lewu.entity.CarEntity;
import com.elrerex.lewu.entity.CarEntity.ResultBean.ValidCarsListBean.OrderCarVOSBean;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cart tab: valid rows (ShopAdapter type 0) and sold-out rows (type 1), the total of the selected
 * rows. Every change on the server posts "CAR_NUM_REFRESH", which also reloads this cart.
 */
public class ShopFragment extends BaseFragment {
    private FragmentShopBinding binding;
    ShopAdapter shopAdapter;
    /**
     * Uses ShopAdapter type 1 for sold-out rows. It shares the click listener but has no text
     * change listener, so its rows never reach updateNum.
     */
    ShopAdapter invalidAdapter;

    /**
     * The adapters hold these same list objects, and getData refills them in place. This keeps
     * shopList indices equal to shopAdapter positions, which updateNum depends on.
     */
    private ArrayList<OrderCarVOSBean> shopList = new ArrayList<>();
    private ArrayList<OrderCarVOSBean> invalidList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the tab comes back into view, so changes made on other screens show
        // up.
        getData();
    }

    private void initView() {
        BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both adapters share this listener, so the item comes from whichever list was
                // clicked. Ticking a sold-out row flips its flag, but setTotal counts only
                // shopList.
                OrderCarVOSBean item = (OrderCarVOSBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.checkbox:
                        item.setSelect(!item.isSelect());
                        adapter.notifyItemChanged(position);
                        setTotal();
                        break;
                    case R.id.iv_reduce:
                    case R.id.iv_add:
                        // The new number goes through the quantity field, whose watcher reports it.
                        int num = item.getNum() + (view.getId() == R.id.iv_add ? 1 : -1);
                        if (num >= 1) {
                            ((EditText) adapter.getViewByPosition(position, R.id.edt_num)).setText("" + num);
                        }
                        break;
                    case R.id.btn_del:
                        Map<String, String> map = new HashMap<>();
                        map.put("carId", item.getCarId());
                        // The row is not removed locally. It disappears only when the cart reloads
                        // after the server answers.
                        HttpPost(ConstanUrl.deleteCar, map, refreshCallBack);
                        break;
                    case R.id.view_product:
                        StartActivity(CommodityDetailsActivity.class, "id", item.getProductId());
                        break;
                }
            }
        };
        shopAdapter = new ShopAdapter(shopList);
        shopAdapter.setOnItemChildClickListener(listener);
        shopAdapter.setOnTextChangeListener(new ShopAdapter.OnTextChangeListener() {
            @Override
            public void onChange(int position, String content) {
                updateNum(position, content);
            }
        });
        binding.rvShop.setAdapter(shopAdapter);

        invalidAdapter = new ShopAdapter(invalidList);
        invalidAdapter.setType(1);
        invalidAdapter.setOnItemChildClickListener(listener);
        binding.rvInvalid.setAdapter(invalidAdapter);
    }

    /** Shows the typed number at once and sends it; a number below 1 is refused and put back. */
    private void updateNum(int position, String content) {
        // The position indexes shopList. This matches only because shopAdapter alone reports text
        // changes.
        OrderCarVOSBean item = shopList.get(position);
        int num = Integer.parseInt(content);
        // Rebinding the row from the unchanged item replaces the refused text with the stored
        // number.
        if (num < 1) {
            Toast("数量不能小于1");
            shopAdapter.notifyItemChanged(position);
            return;
        }
        // The local number and total change before the server answers. If the request fails,
        // onError reloads the cart, which brings back the server's number.
        item.setNum(num);
        setTotal();
        Map<String, String> map = new HashMap<>();
        map.put("carId", item.getCarId());
        map.put("num", "" + num);
        HttpPost(ConstanUrl.updateCarNum, map, refreshCallBack);
    }

    /** After a change on the server: the badge and this cart reload; an error shows and reloads. */
    private final UntilHttp.CallBack refreshCallBack = new UntilHttp.CallBack() {
        @Override
        public void onResponse(String data, String body) {
            // getData is not called here. onGetEventStatus receives this event on the main thread
            // and reloads from there.
            EventBus.getDefault().post("CAR_NUM_REFRESH");
        }

        @Override
        public void onError(String message, String body) {
            Toast(message);
            getData();
        }
    };

    /** Loads the cart of a signed-in user; rows keep their selection across loads. */
    private void getData() {
        // shopAdapter is null until initView runs, so a resume or an event that arrives before
        // onActivityCreated is ignored. A signed-out user gets no load, and the lists keep what
        // they held.
        if (shopAdapter == null || !UntilUser.isLogin(context, false)) {
            return;
        }
        HttpPost(ConstanUrl.carList, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                CarEntity.ResultBean result = new Gson().fromJson(body, CarEntity.class).getResult();
                // Ids are collected before clearing because the parsed rows are new objects.
                // Example: ids A and C were ticked and the reply holds A, B and C; A and C come
                // back ticked and B stays unticked.
                Set<String> selected = new HashSet<>();
                for (OrderCarVOSBean item : shopList) {
                    if (item.isSelect()) selected.add(item.getCarId());
                }
                shopList.clear();
                if (result.getValidCarsList() != null) {
                    // Valid rows arrive grouped. Flattening the groups into one list lets a single
                    // adapter's positions line up with shopList.
                    for (CarEntity.ResultBean.ValidCarsListBean group : result.getValidCarsList()) {
                        for (OrderCarVOSBean item : group.getOrderCarVOS()) {
                            item.setSelect(selected.contains(item.getCarId()));
                            shopList.add(item);
                        }
                    }
                }
                invalidList.clear();
                if (result.getInvalidCarsList() != null) {
                    // Sold-out rows arrive as a flat list, and their selection is not carried over
                    // from the previous load.
                    invalidList.addAll(result.getInvalidCarsList());
                }
                shopAdapter.setNewData(shopList);
                invalidAdapter.setNewData(invalidList);
                // The sold-out section is hidden whenever there are no such rows, including when
                // the reply has no list at all.
                binding.viewInvalid.setVisibility(invalidList.isEmpty() ? View.GONE : View.VISIBLE);
                setTotal();
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }

    private void setTotal() {
        double total = 0;
        for (OrderCarVOSBean item : shopList) {
            // Example: rows at 12.5 × 2 and 3 × 1 with only the first selected give 25.0, which
            // FormatUtils formats after the currency sign.
            if (item.isSelect()) total += item.getYhPrice() * item.getNum();
        }
        binding.tvTotal.setText("￥" + FormatUtils.getMoney(total));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String status) {
        // Any other string event is ignored here.
        if (status.equals("LOGIN") || status.equals("CAR_NUM_REFRESH")) {
            getData();
        }
    }
}
