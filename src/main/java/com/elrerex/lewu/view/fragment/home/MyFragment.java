/*
 * Shows the user's profile screen: avatar, name, membership badge, unread message and order-status
 * counts, and a four-column grid of tool shortcuts. Each resume while logged in, each
 * pull-to-refresh, and each "LOGIN" or "USER_INFO_REFRESH" string event calls getData. getData
 * posts to the user-info endpoint, parses the body with Gson, stores it through UntilUser.setInfo
 * and keeps its result in entity. convertData then copies entity into the views and the tool
 * adapter. Most taps open WebViewActivity on a page of the shop's H5 site, and the header, name,
 * settings, message and referral taps first check login. The binding made in onCreateView is used
 * by every other method.
 */
package com.elrerex.lewu.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.MyToolAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.FragmentMyBinding;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.helper.QYHelper;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.myinfo.MyInfoActivity;
import com.elrerex.lewu.view.activity.myinfo.MyReferActivity;
import com.elrerex.lewu.view.activity.setting.SettingActivity;
import com.elrerex.lewu.view.base.BaseFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Latest result from getData, null until the first successful response; convertData reads it
     * in both branches, and this class calls convertData only after getData has assigned it.
     */
    private UserEntity.ResultBean entity;
    /**
     * Starts with no data in initView and is refilled by convertData through setNewData.
     */
    MyToolAdapter toolAdapter;
    private FragmentMyBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment framework,
        // not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    /**
     * initView creates toolAdapter, and getData runs from onResume after this callback, so the
     * adapter exists before convertData calls setNewData on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTop();
        initClick();
        initView();
    }

    private void initView() {
        // Null data means the grid stays empty until the first user-info response arrives.
        toolAdapter = new MyToolAdapter(null);
        toolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw BaseQuickAdapter returns untyped items, so each is cast to the tool
                // bean; position indexes the list last given to setNewData.
                UserEntity.ResultBean.UserToolBean tool = (UserEntity.ResultBean.UserToolBean) adapter.getData().get(position);
                // Tool type 1 hands off to QYHelper.inToUnicorn and opens no web page; every other
                // type goes to WebViewActivity.
                if (tool.getToolType() == 1){
                    QYHelper.inToUnicorn(getActivity());
                }else{
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("title", tool.getToolTitle());
                    String url;
                    // Types 2 to 7 map to fixed H5 pages and any other type uses the tool's own
                    // URL from the server, e.g. type 5 opens the fans page while type 9 opens
                    // getToolUrl().
                    switch (tool.getToolType()){
                        case 2:
                            url = "https://h5.shop.example/index.html#/collect/collect";
                            break;
                        case 3:
                            url="https://h5.shop.example/index.html#/address/list";
                            break;
                        case 4:
                            // Only types 4 and 6 set isHideHead and isImmerseView; the other types
                            // leave both extras unset.
                            intent.putExtra("isHideHead", true);
                            intent.putExtra("isImmerseView", true);
                            url = "https://h5.shop.example/index.html#/workbench/home";
                            break;
                        case 5:
                            url="https://h5.shop.example/index.html#/workbench/fans";
                            break;
                        case 6:
                            intent.putExtra("isHideHead", true);
                            intent.putExtra("isImmerseView", true);
                            url="https://h5.shop.example/index.html#/workbench/finance";
                            break;
                        case 7:
                            url="https://h5.shop.example/index.html#/workbench/myPromoteCode";
                            break;
                        default:
                            url = tool.getToolUrl();
                    }

                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
        // Four tools per row, so e.g. six tools fill one row of four and a second of two.
        binding.rvTool.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvTool.setAdapter(toolAdapter);
        // The grid's own size does not change with adapter updates, and nested scrolling is off so
        // the grid does not scroll by itself inside the parent's scrolling content.
        binding.rvTool.setHasFixedSize(true);
        binding.rvTool.setNestedScrollingEnabled(false);
    }

    //初始化顶部
    public void initTop() {
        // The spacer is given the status bar's height; these LinearLayout params assume viewTop
        // sits in a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The false flag is used here, while click handlers pass true; when not logged in nothing
        // is fetched and the views keep their previous content.
        if (!UntilUser.isLogin(context, false)) {
            return;
        }else{
            getData();
        }

    }

    //获取点击事件
    private void initClick() {
        // Only pull-down refresh is used; getData's success and error callbacks both call
        // finishRefresh to end the indicator.
        binding.swp.setEnableLoadMore(false);
        binding.swp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        binding.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A false result ends the tap before any screen is opened; the same guard is
                // repeated for the name, settings, message and referral views.
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                StartActivity(MyInfoActivity.class);
            }
        });
        binding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                StartActivity(MyInfoActivity.class);
            }
        });
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                StartActivity(SettingActivity.class);
            }
        });


        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/notice/home");
            }
        });

        binding.ivRefre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                StartActivity(MyReferActivity.class);
            }
        });

        // These views share this fragment's onClick, which picks the target page by view id.
        binding.tvLookMore.setOnClickListener(this);
        binding.viewDfk.setOnClickListener(this);
        binding.viewDfh.setOnClickListener(this);
        binding.viewDsh.setOnClickListener(this);
        binding.viewYwc.setOnClickListener(this);
        binding.viewSh.setOnClickListener(this);
        binding.tvMoney.setOnClickListener(this);
        binding.tvCounpon.setOnClickListener(this);

    }

    private void getData() {
        // The request sends an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // The indicator is stopped before parsing, so it ends even if the lines below
                // fail.
                binding.swp.finishRefresh();
                // The JSON is read from body, not from data.
                UserEntity userEntity = new Gson().fromJson(body, UserEntity.class);
                // The parsed entity is stored globally before the views are filled.
                UntilUser.setInfo(userEntity);
                entity = userEntity.getResult();
                convertData(true);
            }
            @Override
            public void onError(String message, String body) {
                binding.swp.finishRefresh();
            }
        });
    }

    /**
     * isLogin true fills avatar, name and badge, false shows the default avatar and a sign-in
     * label; counts and tools are updated in both cases from entity.
     */
    public void convertData(boolean isLogin) {
        if (isLogin) {
            // A null avatar address falls back to the default image; otherwise LoadImageRadius
            // loads the address into the header view.
            if (entity.getUserInfo().getAvatarImg()==null){
                binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
            }else{
                LoadImageRadius(binding.imgHeader, entity.getUserInfo().getAvatarImg());
            }
            binding.tvUserName.setText(entity.getUserInfo().getRealname());
            // vipType 1, 2 and 3 each pick a badge image; any other value, e.g. 0, hides the
            // badge.
            if (entity.getUserInfo().getVipType() == 1){
                binding.ivIdentify.setImageResource(R.mipmap.label_tyg);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            }else if(entity.getUserInfo().getVipType() == 2){
                binding.ivIdentify.setImageResource(R.mipmap.label_ck);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            }else if(entity.getUserInfo().getVipType() == 3){
                binding.ivIdentify.setImageResource(R.mipmap.label_hhr);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            }else{
                binding.ivIdentify.setVisibility(View.GONE);
            }

        } else {
            binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
            binding.tvUserName.setText("登录/注册");

        }
        // The message count is turned into text by concatenation, so a count of 0 becomes "0",
        // which setMessageNum hides.
        setMessageNum(binding.tvMsgNum,"" + entity.getUserMessageNum());
        setMessageNum(binding.tvDfk,entity.getUserOrderNum().getOrderDzfNum());
        setMessageNum(binding.tvDfh,entity.getUserOrderNum().getOrderDfhNum());
        setMessageNum(binding.tvDsh,entity.getUserOrderNum().getOrderDshNum());
        setMessageNum(binding.tvYwc,entity.getUserOrderNum().getOrderYwcNum());
        setMessageNum(binding.tvSh,entity.getUserOrderNum().getOrderShzNum());

        // Replaces the whole tool list, so tools missing from the new response disappear from the
        // grid.
        toolAdapter.setNewData(entity.getUserTools());
    }

    public void setMessageNum(TextView textView,String num){
        // Hides the badge only for null or the exact text "0"; e.g. "3" is shown as 3, while "00"
        // would still be shown.
        if (num==null||num.equals("0")){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(""+num);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case id matches a view that initClick registers with this listener.
        switch (v.getId()){
            case R.id.tv_look_more:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/orders/orderList?type=0");
                break;
            case R.id.view_dfk:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/orders/orderList?type=1");
                break;
            case R.id.view_dfh:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/orders/orderList?type=2");
                break;
            case R.id.view_dsh:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/orders/orderList?type=3");
                break;
            case R.id.view_ywc:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/orders/orderList?type=4");
                break;
            case R.id.view_sh:
                // After-sales and wallet build the intent by hand to also pass type 0, a title, a
                // hidden header and immersion off; the StartActivity calls pass only the url.
                Intent intent = new Intent(context,WebViewActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("title","售后列表");
                intent.putExtra("isHideHead",true);
                intent.putExtra("isImmerseView",false);
                intent.putExtra("url","https://h5.shop.example/index.html#/afterSales/afterSalesList");
                startActivity(intent);
                break;
            case R.id.tv_money:
                // Reuses the intent variable declared in the after-sales case, since all cases of
                // a switch share one scope.
                intent = new Intent(context,WebViewActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("title","售后列表");
                intent.putExtra("isHideHead",true);
                intent.putExtra("isImmerseView",false);
                intent.putExtra("url","https://h5.shop.example/index.html#/wallet/home");
                startActivity(intent);
                break;
            case R.id.tv_counpon:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/coupon/couponList");
                break;
            case R.id.iv_msg:
                StartActivity(WebViewActivity.class,"url","https://h5.shop.example/index.html#/notice/home");
                break;
        }
    }

    /**
     * PermissionGen calls these handlers for request code 8 after onRequestPermissionsResult
     * forwards the result; success does nothing.
     */
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_LOCATION() {

    }

    @PermissionFail(requestCode = 8)
    private void PermissionFail_LOCATION() {
        // A denied request only shows a toast.
        Toast("未获取权限");
    }

    /**
     * Runs on the main thread so getData's callbacks can update views; any string other than the
     * two checked is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        if (event.equals("LOGIN")){
            getData();
        }else if (event.equals("USER_INFO_REFRESH")){
            getData();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets PermissionGen call the method annotated for the matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
