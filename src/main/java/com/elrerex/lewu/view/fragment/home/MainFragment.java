/*
 * Builds the home screen: a banner carousel, a four-column icon grid, a list backed by modelList
 * and a two-column product grid, under a title bar that fades in as the page scrolls. getHomeData
 * fills the banner, icon and model lists from one request, then chains into getProductList.
 * getProductList fills the product grid and is the step that stops the pull-to-refresh indicator.
 * Scrolling sets the title bar's alpha, and setBarColor reads that alpha back to choose a white or
 * transparent status bar. Login events reload the data and the message count on the title bar.
 */
package com.elrerex.lewu.view.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.recycleview.HomeIconAdapter;
import com.elrerex.lewu.adapter.recycleview.HomeModelAdapter;
import com.elrerex.lewu.adapter.recycleview.ProductAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.FragmentMainBinding;
import com.elrerex.lewu.entity.LikeProductListEntity;
import com.elrerex.lewu.entity.MainDataEntity;
import com.elrerex.lewu.entity.ProductListEntity;
import com.elrerex.lewu.helper.JumpHelper;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.GlideImageLoader;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.tool.base.UntilStatusBar;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.activity.category.SearchProductActivity;
import com.elrerex.lewu.view.base.BaseFragment;
import com.elrerex.lewu.view.custom.LowNestScrollView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {
    public FragmentMainBinding binding;

    /**
     * Holds the last parsed home response. Each successful getHomeData replaces it.
     */
    MainDataEntity mainDataEntity;
    HomeIconAdapter iconAdapter;
    HomeModelAdapter modelAdapter;
    ProductAdapter likeAdapter;

    private ArrayList<MainDataEntity.ResultBean.HomePageIconBean> iconList = new ArrayList<>();
    private ArrayList<MainDataEntity.ResultBean.BktjBean> modelList = new ArrayList<>();
    /**
     * A banner click position indexes this list, so it must stay in the same order as the image
     * list that initBanner builds from it.
     */
    private ArrayList<MainDataEntity.ResultBean.HomePageBannerBean> bannerList = new ArrayList<>();
    private ArrayList<ProductListEntity> likeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getHomeData();
        setBarColor();
        setMessageNum();
    }

    private void initView() {
        // The retry control repeats the full home request chain, the same as pull-to-refresh.
        binding.againGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHomeData();
            }
        });
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHomeData();
            }
        });
        binding.swipe.setEnableLoadMore(false);
        binding.scrollView.setOnLowScrollChanged(new LowNestScrollView.OnLowScrollChanged() {
            @Override
            public void onScroll(int l, int scrollY, int oldl, int oldt) {
                // Alpha grows linearly over the first 100 dp of scroll. If 100 dp is 300 px,
                // scrollY 150 gives 0.5 and scrollY 600 gives 2.0; values above 1 are passed on as
                // they are.
                double bili = scrollY * 1.0 / UntilScreen.dip2px(100.0F);
                binding.titleBar.setAlphaValue((float) bili);
                // Called on every scroll event, so the status bar switches as soon as the alpha
                // crosses 0.9.
                setBarColor();
            }
        });

        iconAdapter = new HomeIconAdapter(iconList);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes iconList directly, and the entry's jump type,
                // parameter and name go to JumpHelper.
                JumpHelper.jumpActivity(context, 2, iconList.get(position).getBtype(), iconList.get(position).getParameterJump(), iconList.get(position).getIconName());
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.rvIcon.setLayoutManager(gridLayoutManager);
        binding.rvIcon.setAdapter(iconAdapter);
        binding.rvIcon.setHasFixedSize(true);
        binding.rvIcon.setNestedScrollingEnabled(false);

        modelAdapter = new HomeModelAdapter(getActivity(), modelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvModel.setLayoutManager(linearLayoutManager);
        binding.rvModel.setAdapter(modelAdapter);
        binding.rvModel.setHasFixedSize(true);
        binding.rvModel.setNestedScrollingEnabled(false);

        likeAdapter = new ProductAdapter(likeList);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product details with the product id passed as the "id" extra in string
                // form.
                StartActivity(CommodityDetailsActivity.class, "id", "" + likeList.get(position).getProductId());
            }
        });
        likeAdapter.setNeedShowTopDivide(false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
        binding.rvLike.setLayoutManager(gridLayoutManager2);
        binding.rvLike.setAdapter(likeAdapter);
        binding.rvLike.setHasFixedSize(true);
        binding.rvLike.setNestedScrollingEnabled(false);

        binding.titleBar.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchProductActivity.class);
                startActivity(intent);
            }
        });
        binding.titleBar.setOnMessageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message button opens a fixed web page in WebViewActivity rather than a
                // native screen.
                StartActivity(WebViewActivity.class, "url", "https://h5.shop.example/index.html#/notice/home");
            }
        });
    }

    private void getHomeData() {
        // The home request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.homePageData, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Each of the three lists is cleared before it is filled, so a null section in the
                // response leaves that part empty rather than stale.
                mainDataEntity = new Gson().fromJson(body, MainDataEntity.class);
                //处理精选数据
                modelList.clear();
                if (mainDataEntity.getResult().getBktj() != null) {
                    modelList.addAll(mainDataEntity.getResult().getBktj());
                }
                modelAdapter.setNewDatas(modelList);
                //处理iconData
                iconList.clear();
                if (mainDataEntity.getResult().getIcon() != null) {
                    iconList.addAll(mainDataEntity.getResult().getIcon());
                }
                iconAdapter.setNewData(iconList);
                //处理bannerData
                bannerList.clear();
                if (mainDataEntity.getResult().getBanner() != null) {
                    bannerList.addAll(mainDataEntity.getResult().getBanner());
                }
                // The banner and the product request run only after a successful home response. A
                // failed home request leaves both unchanged.
                initBanner();
                // The refresh indicator is not stopped here. getProductList stops it when its own
                // request ends, on success or failure.
                getProductList();
            }

            @Override
            public void onError(String message, String body) {
                // The refresh must be stopped on this path, because getProductList is never
                // reached after a failure.
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    private void getProductList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpPost(ConstanUrl.otherProductList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                binding.swipe.finishRefresh();
                LikeProductListEntity dto = new Gson().fromJson(body, LikeProductListEntity.class);
                modelList.clear();
                likeList.clear();
                if (dto.getResult() != null) {
                    likeList.addAll(dto.getResult());
                }
                // A null or empty result hides the whole product section instead of showing an
                // empty grid.
                if (likeList.size() == 0) {
                    binding.viewLike.setVisibility(View.GONE);
                } else {
                    binding.viewLike.setVisibility(View.VISIBLE);
                }
                likeAdapter.setNewData(likeList);
            }

            @Override
            public void onError(String message, String body) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    public void initBanner() {
        // Image URLs are taken in bannerList order, so carousel position i matches bannerList
        // entry i.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imageList.add(bannerList.get(i).getImgUrl());
        }
        // The tag marks whether the banner is already set up. The first call sets the click
        // listener, loader and autoplay and starts the carousel; later calls only swap the images.
        if (binding.bannerHeader.getTag() == null) {
            binding.bannerHeader.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    JumpHelper.jumpActivity(context, 0, bannerList.get(position).getBtype(), bannerList.get(position).getParameterJump(), bannerList.get(position).getCategoryName());
                }
            });
            //设置指示器的位置
            binding.bannerHeader.setIndicatorGravity(6);
            //设置banner样式
            binding.bannerHeader.setBannerStyle(1);
            //设置图片加载器
            binding.bannerHeader.setImageLoader(new GlideImageLoader());
            //设置图片网址或地址的集合
            binding.bannerHeader.setImages(imageList);
            //设置轮播的动画效果
            binding.bannerHeader.setBannerAnimation(Transformer.Default);
            //设置是否为自动轮播
            binding.bannerHeader.isAutoPlay(true);
            //设置轮播间隔时间
            binding.bannerHeader.setDelayTime(3600);
            //设置指示器的位置
            binding.bannerHeader.setIndicatorGravity(6);
            //开始轮播
            binding.bannerHeader.start();
        } else {
            binding.bannerHeader.update(imageList);
        }
        // Any non-null tag sends later calls down the update path.
        binding.bannerHeader.setTag(0);
    }

    private void setBarColor() {
        // Below KitKat the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = context.getWindow();
                // On Lollipop and above, the translucent flag added just before is cleared again.
                // The window then draws the bar itself in a chosen color, while the layout still
                // extends under it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                float value = binding.titleBar.getAlphaValue();
                // Above 0.9 the bar turns white and UntilStatusBar switches to light mode.
                // Otherwise the bar is transparent and UntilStatusBar switches to dark mode.
                if (value > 0.9f) {
                    window.setStatusBarColor(Color.WHITE);
                    UntilStatusBar.StatusBarLightMode(context);
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                    UntilStatusBar.StatusBarDarkMode(context);
                }
            }
        }
    }

    public void setMessageNum() {
        // Logged-out users always see a message count of 0.
        if (UntilUser.isLogin(getActivity(), false)) {
            binding.titleBar.setMessageTagNumber(UntilUser.getInfo().getUserMessageNum());
        } else {
            binding.titleBar.setMessageTagNumber(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String status) {
        if (status.contains("LOGIN")) {
            getHomeData();
            setMessageNum();
        }
    }
}
