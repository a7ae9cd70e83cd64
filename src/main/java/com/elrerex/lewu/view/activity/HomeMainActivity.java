/*
 * Hosts the four-tab home screen and runs a chain of startup dialogs: agreement, then version
 * check, then a promotional popup, then a stock warning, each step starting the next one. On
 * create it also requests storage and phone-state permissions, loads user info before building the
 * pager (when logged in), sends the push registration id and fetches the cart count; these
 * requests run alongside the dialog chain. String events received through the @Subscribe method
 * switch tabs, refresh the cart badge or re-register after login. The `position` field holds the
 * selected tab and is changed only through setMainPage, which also swaps the tab icons.
 */
package com.elrerex.lewu.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.elrerex.lewu.MyApplication;
import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.viewpager.MainViewPageAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityHomeMainBinding;
import com.elrerex.lewu.entity.EditionEntity;
import com.elrerex.lewu.entity.HomeActivityEntity;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.helper.JumpHelper;
import com.elrerex.lewu.tool.DateUtil;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilPackage;
import com.elrerex.lewu.tool.base.UntilSP;
import com.elrerex.lewu.tool.base.UntilStatusBar;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.view.base.BaseActivity;
import com.elrerex.lewu.view.dialog.DialogDefault;
import com.elrerex.lewu.view.dialog.DialogNewVersion;
import com.elrerex.lewu.view.dialog.DialogWebView;
import com.elrerex.lewu.view.dialog.DialogWidget;
import com.elrerex.lewu.view.fragment.home.CategoryFragment;
import com.elrerex.lewu.view.fragment.home.MainFragment;
import com.elrerex.lewu.view.fragment.home.MyFragment;
import com.elrerex.lewu.view.fragment.home.ShopFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class HomeMainActivity extends BaseActivity {

    /**
     * Set from setContentView in onCreate; every other method reaches its views through it, so
     * none of them may run before that call.
     */
    private ActivityHomeMainBinding binding;


    /**
     * Index of the selected tab, starting at 0, so a first call to setMainPage(0) changes neither
     * the pager nor any icon.
     */
    private int position = 0;
    /**
     * Unchecked and checked icon ids, in the same index order as tabImages; both stay null until
     * initPager runs.
     */
    private int[] imageRes;
    private int[] imageResChecked;

    /**
     * Null until initPager runs; setMainPage reads its length, so tab switching must wait for the
     * pager to be built.
     */
    private Fragment[] tabFragments;
    /**
     * Replaced in initPager by the four bound tab icons; the array made here is never filled.
     */
    ImageView[] tabImages = new ImageView[4];//四个底部导航
    /**
     * Kept so onBackPressed can tell whether the agreement is on screen; it stays null once the
     * agreement has been accepted.
     */
    DialogWebView.Builder agreementDialog;
    /**
     * Kept so onBackPressed can tell whether the update dialog is showing; it stays null when no
     * newer version was found.
     */
    DialogNewVersion.Builder dialogNewVersionBuilder;

    @Override
    public void setTag() {
        tag = "main";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_home_main);
        //权限
        initSet();
        // Transparent matches the home tab, which is the first page shown.
        setBarColor(Color.TRANSPARENT);
        // Starts the dialog chain; getData, setRegId and getCarNum below do not wait for it.
        showAgreement();
        getData();
        setRegId();
        getCarNum();
    }

    private void initSet() {
        // Request code 5 ties this request to the @PermissionSuccess and @PermissionFail methods
        // at the end of the class.
        PermissionGen.with(HomeMainActivity.this).addRequestCode(5).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE").request();
    }


    private void getData() {
        // The retry button calls getData again, which re-attaches this same listener each time.
        binding.againGet.setOnClickListener(new View.OnClickListener() {   //网络异常
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Logged-in users must load user info before the tabs are built; if it fails, the
        // network-error panel stays and no pager exists until a retry succeeds.
        if (UntilUser.isLogin(this, false)) {
            HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
                @Override
                public void onResponse(String data, String body) {
                    // Reached at most once from here, because after a success the error panel is
                    // hidden and the retry button can no longer be pressed.
                    initPager();
                    binding.linNet.setVisibility(View.GONE);
                }

                @Override
                public void onError(String message, String body) {
                    binding.linNet.setVisibility(View.VISIBLE);
                }
            });
        } else {
            initPager();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sends the push registration id on every resume, logged in or not; both callbacks and any
        // exception are ignored.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("regId", JPushInterface.getRegistrationID(context));
            HttpPost(ConstanUrl.setRegId, params, new UntilHttp.CallBack() {
                @Override
                public void onResponse(String data, String body) {

                }

                @Override
                public void onError(String message, String body) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Same request as in onResume, but only for logged-in users; it also runs after a LOGIN event.
     */
    public void setRegId() {
        if (UntilUser.isLogin(this, false)) {
            Map<String, String> params = new HashMap<>();
            params.put("regId", JPushInterface.getRegistrationID(context));
            HttpPost(ConstanUrl.setRegId, params, new UntilHttp.CallBack() {
                @Override
                public void onResponse(String data, String body) {

                }

                @Override
                public void onError(String message, String body) {

                }
            });
        }
    }


    /**
     * 免责协议
     */
    public void showAgreement() {
        // The flag is stored only when the user accepts, so the agreement appears on every launch
        // until then and afterwards the chain goes straight to the version check.
        if (UntilSP.getInstance().getBoolean("main_agreement", false)) {
            getVersion();
        } else {
            agreementDialog = new DialogWebView.Builder(this)
                    .setUrl("https://h5.shop.example/index.html#/about/privacy")
                    .setRightButton("确定", (dialogInterface, i) -> {
                        UntilSP.getInstance().setBoolean("main_agreement", true);
                        dialogInterface.dismiss();
                        getVersion();
                    })
                    .setLeftButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        MyApplication.getInstance().exit();
                    });

            agreementDialog.create();
            // Both settings together leave the buttons as the only way out, and onBackPressed
            // ignores back while this dialog shows.
            agreementDialog.setCancelable(false);
            agreementDialog.setCanceledOnTouchOutside(false);
            agreementDialog.show();
        }

    }

    /**
     * 获取最新版本信息
     */
    private void getVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        HttpPost(ConstanUrl.check_version, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                EditionEntity entity = new Gson().fromJson(body, EditionEntity.class);
                // Version names compare part by part as integers, a missing part counting as 0.
                // For example, a server "1.2.4" or "2.0" is newer than "1.2.3" and opens the update
                // dialog. A name with non-digit characters makes parseInt throw.
                String[] appVer = UntilPackage.getVersionName(context).split("\\.");
                String[] serverVer = entity.getResult().getNewEdition().split("\\.");
                int compare = 0;
                for (int i = 0; compare == 0 && i < Math.max(appVer.length, serverVer.length); i++) {
                    compare = Integer.compare(i < serverVer.length ? Integer.parseInt(serverVer[i]) : 0,
                            i < appVer.length ? Integer.parseInt(appVer[i]) : 0);
                }
                // A positive result means the server version is newer; closing the update dialog
                // continues to the popup, so the chain goes on whether or not an update is
                // offered.
                if (compare > 0) {
                    dialogNewVersionBuilder = new DialogNewVersion.Builder(context);
                    dialogNewVersionBuilder.setOnCloseListener(new DialogNewVersion.OnCloseListener() {
                        @Override
                        public void onClose() {
                            getShowActivity();
                        }
                    });
                    dialogNewVersionBuilder.create(entity).show();
                } else {
                    getShowActivity();
                }
            }

            @Override
            public void onError(String message, String body) {
                // A failed version check still continues the chain.
                getShowActivity();
            }
        });
    }


    /**
     * 获取活动弹窗
     */
    public void getShowActivity() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ConstanUrl.homePageWindow, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                HomeActivityEntity entity = new Gson().fromJson(body, HomeActivityEntity.class);
                // With no popup data, only the stock warning runs.
                if (entity.getResult() != null) {
                    // The popup shows at most once per DateUtil.getDate value: the first launch
                    // stores today and shows it, a second launch with the same date returns early,
                    // and a later date overwrites the stored value and shows it again.
                    String date = UntilSP.getInstance().getString("sp_home_activity_date", "");
                    String nowDate = DateUtil.getDate();
                    if (TextUtils.isEmpty(date)) {
                        UntilSP.getInstance().setString("sp_home_activity_date", nowDate);
                    } else {
                        if (nowDate.equals(date)) {  //相同日期不显示
                            // This return also skips showHk for this response.
                            return;
                        } else {
                            UntilSP.getInstance().setString("sp_home_activity_date", nowDate);
                        }
                    }
                    showHomeActivity(entity.getResult());
                    showHk();
                } else {
                    showHk();
                }

            }

            @Override
            public void onError(String message, String body) {
                showHk();
            }
        });
    }


    public void showHk() {
        // Logged-out users get no stock warning.
        if (!UntilUser.isLogin(this, false)) {
            return;
        } else {
            // Reads UntilUser.getInfo(), which getCarNum fills from the user_info response; only a
            // negative HkMoney triggers the warning, while zero does not.
            if (UntilUser.getInfo().getUserInfo().getHkMoney() < 0) {
                new DialogDefault.Builder(this).setTitle("库存不足提醒").setRightButton("马上处理", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the stock page in WebViewActivity with the extras that hide the
                        // header and make the view immersive.
                        Intent intent = new Intent();
                        intent.setClass(HomeMainActivity.this, WebViewActivity.class);
                        intent.putExtra("isHideHead", true);
                        intent.putExtra("isImmerseView", true);
                        intent.putExtra("url", "https://h5.shop.example/index.html#/workbench/hkTokc");
                        startActivity(intent);
                    }
                }).setLeftButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setMessage("您的库存不足请立即补库存").create().show();
            }
        }
    }


    /**
     * 首页弹出活动
     */
    public void showHomeActivity(HomeActivityEntity.ResultBean homeActivityEntity) {
        // Inflated without a parent; DialogWidget takes the view as its content.
        View view = LayoutInflater.from(context).inflate(R.layout.dailog_home_activity, null);

        ImageView ivImage = view.findViewById(R.id.iv_image);
        final ImageView btnClear = view.findViewById(R.id.btn_clear);
        LoadImage(ivImage, FormatUtils.getObject(homeActivityEntity.getImgUrl()));
        DialogWidget dialogWidget = new DialogWidget(context, view);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWidget != null) {
                    dialogWidget.dismiss();
                }
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image closes the popup first, then JumpHelper picks the target from
                // the entry's btype, jump parameter and category name.
                dialogWidget.dismiss();
                JumpHelper.jumpActivity(context, 1, homeActivityEntity.getBtype(), homeActivityEntity.getParameterJump(), homeActivityEntity.getCategoryName());
            }
        });
        dialogWidget.show();


    }


    public void initPager() {
        // Each call builds new fragment instances for the adapter.
        tabFragments = new Fragment[]{
                new MainFragment(),
                new CategoryFragment(),
                new ShopFragment(),
                new MyFragment()};


        // All three arrays share one index order: 0 home, 1 category, 2 shop, 3 mine, which is
        // also the order of the fragments and of setMainPage.
        tabImages = new ImageView[]{binding.ivTabHome, binding.ivTabCategory, binding.ivTabShop, binding.ivTabMine};
        imageRes = new int[]{R.mipmap.tab_a, R.mipmap.tab_b, R.mipmap.tab_c, R.mipmap.tab_d};
        imageResChecked = new int[]{R.mipmap.tab_aa, R.mipmap.tab_bb, R.mipmap.tab_cc, R.mipmap.tab_dd};


        binding.viewpager.setNoScroll(true);
        binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), tabFragments));
        // A limit of 4 with only four pages keeps every tab's fragment alive once it has been
        // created.
        binding.viewpager.setOffscreenPageLimit(4);//预加载

        // Posted so the "page" extra is applied after the pager is attached. It goes through
        // setMainPage, so the tab icons and the position field follow it.
        binding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                setMainPage(getIntent().getIntExtra("page", 0));
            }
        });

        binding.viewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainPage(0);
                // The home tab uses a transparent status bar, and every other tab uses white.
                setBarColor(Color.TRANSPARENT);
            }
        });
        binding.viewCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainPage(1);
                setBarColor(Color.WHITE);
            }
        });
        binding.viewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop tab needs a login; without one, the click returns and the tab does not
                // change.
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                setMainPage(2);
                setBarColor(Color.WHITE);
            }
        });
        binding.viewMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mine tab is gated by login in the same way.
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                setMainPage(3);
                setBarColor(Color.WHITE);
            }
        });

    }


    /**
     * 设置ViewPage
     */
    public void setMainPage(int index) {
        // Selecting the current tab does nothing, so icons are redrawn only when the tab changes.
        if (position != index) {
            position = index;

            // The false argument switches pages without the scroll animation.
            binding.viewpager.setCurrentItem(index, false);
            // Loops over tabFragments.length, so tabImages, imageRes and imageResChecked must each
            // hold at least as many entries; all four arrays hold four.
            for (int i = 0; i < tabFragments.length; i++) {
                if (i == index) {
                    tabImages[i].setImageResource(imageResChecked[i]);
                } else {
                    tabImages[i].setImageResource(imageRes[i]);
                }
            }

        }
    }






    /**
     * The value is an ARGB int: transparent over the home tab, white for the other tabs.
     */
    private void setBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From Lollipop on, the bar is coloured directly; KitKat only gets a translucent bar,
            // and older versions get no window change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // Adding and then clearing leaves the translucent flag off, which
                // setStatusBarColor needs in order to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Lets the content draw under the status bar, which is what makes the transparent
                // colour show the page behind it.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Runs on every API level, including those where the window was left unchanged.
        UntilStatusBar.StatusBarLightMode(context);


    }

    @Override
    public void onBackPressed() {

        // Back is swallowed while the agreement or the update dialog is on screen.
        if (agreementDialog != null && agreementDialog.isShowing()) {

        } else if (dialogNewVersionBuilder != null && dialogNewVersionBuilder.isShowing()) {

        } else {
            // From any other tab, back returns to home; on home, the task moves to the background
            // instead of the activity finishing.
            if (binding.viewpager.getCurrentItem() != 0) {
                setBarColor(Color.TRANSPARENT);
                setMainPage(0);
            } else {
                moveTaskToBack(true);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetEventStatus(String status) {
        // After login, the cart badge is refetched and the push id is sent, since both were
        // skipped while logged out.
        if (status.equals("LOGIN")) {
            getCarNum();
            setRegId();
        } else if (status.contains("HOME_POSITION")) {//更换页面
            int position = Integer.parseInt(status.replace("HOME_POSITION_", ""));
            switch (position) {
                case 0:
                    // performClick reuses the tab listeners, so the bar colour and login check
                    // stay the same as for a real tap.
                    binding.viewHome.performClick();
                    break;
                case 1:
                    binding.viewCategory.performClick();
                    break;
                case 2:
                    binding.viewShop.performClick();
                    break;
                case 3:
                    binding.viewMine.performClick();
                    break;
            }
        } else if (status.equals("CAR_NUM_REFRESH")) {
            getCarNum();
        }
    }

    /**
     * The argument only decides visibility; the text comes from UntilUser.getInfo(), which
     * getCarNum stores just before calling, so the two match on that path.
     */
    public void setCarNum(int carNum) {
        if (carNum <= 0) {
            binding.tvCarNum.setVisibility(View.GONE);
        } else {
            binding.tvCarNum.setVisibility(View.VISIBLE);
            binding.tvCarNum.setText("" + UntilUser.getInfo().getUserShopingCarNum());
        }
    }


    /**
     * 获取购物车数量
     */
    public void getCarNum() {
        // Logged-out users get a hidden badge and no request.
        if (!UntilUser.isLogin(this, false)) {
            setCarNum(0);
            return;

        }
        HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Stops here once the activity is finishing, so neither the stored info nor the
                // badge is updated.
                if (isFinishing()) {
                    return;
                }
                UserEntity entity = new Gson().fromJson(body, UserEntity.class);
                UntilUser.setInfo(entity);
                setCarNum(entity.getResult().getUserShopingCarNum());
                // Passes the new count to other subscribers, with the count appended to the event
                // name.
                EventBus.getDefault().post("CAR_NUM_REFRESH_" + entity.getResult().getUserShopingCarNum());
            }

            @Override
            public void onError(String message, String body) {
                // A failed request hides the badge.
                setCarNum(0);
            }
        });
    }


    // 获取权限
    @PermissionSuccess(requestCode = 5)
    private void PermissionSuccess_LOCATION() {

    }

    // 失败
    @PermissionFail(requestCode = 5)
    private void PermissionFail_LOCATION() {

    }
}
