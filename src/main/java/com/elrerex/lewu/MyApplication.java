/*
 * Application subclass that sets up process-wide services at startup and keeps a registry of open
 * BaseActivity screens. attachBaseContext runs first and may stop the finalizer watchdog on some
 * devices. onCreate then replaces the default HTTPS socket factory and calls init, which stores
 * the singleton before configuring analytics, refresh widgets, HTTP cookies, sharing, push,
 * downloads, crash reporting, customer service and messaging. The static iwxapi and ysfOptions
 * fields are filled during init for use elsewhere. The activity list runs from oldest to newest,
 * and the finish and find methods walk it from the end, treating an activity tagged "main" as a
 * floor they never pass.
 */
package com.elrerex.lewu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.elrerex.lewu.constant.ConstantBase;
import com.elrerex.lewu.helper.QYHelper;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.QyGlideImageLoader;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.base.BaseActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication {

    /**
     * Registered activities in the order they were added; the tag-based and count-based walks
     * below rely on the newest being at the end.
     */
    private List<BaseActivity> activitys=new ArrayList<>();
    /**
     * Set to this in init() and read through getInstance().
     */
    private static MyApplication instance;
    /**
     * Created and registered with the WeChat key in initShare().
     */
    public static IWXAPI iwxapi;
    /**
     * Holds the options built by options() so they can still be read after Unicorn.init.
     */
    public static YSFOptions ysfOptions;

    /**
     * The HTTPS socket factory is set before init(), so it is already in place while the services
     * there start up.
     */
    public void onCreate() {
        super.onCreate();
        MyApplication.handleSSLHandshake();
        init();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fixTimeoutException();
    }

    /**
     * Acts only on OPPO-branded devices below Android N. It looks up the private
     * Daemons$FinalizerWatchdogDaemon class, takes the stop method from its superclass and invokes
     * it on the class's static INSTANCE. Any reflection failure is printed and otherwise ignored,
     * so startup continues.
     */
    private void fixTimeoutException()
    {
        if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            try
            {
                Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);
                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                method.invoke(field.get(null));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the object stored by init(); if called before onCreate has run, it creates a plain
     * instance instead.
     */
    public static MyApplication getInstance(){
        if (instance==null){
            instance=new MyApplication();
        }
        return instance;
    }

    private void init() {
        // Must be assigned first, because initOkHttp, initShare, initPush and FileDownloader.init
        // below all use instance, which would otherwise still be null here.
        instance=this;
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,null);
        initRefresh();
        initOkHttp();
        initShare();
        initPush();
        FileDownloader.init(instance);
        initBugly();
        // options() also stores its result in the static ysfOptions as a side effect.
        Unicorn.init(this, ConstantBase.QY_KEY, options(), new QyGlideImageLoader(this));
        TIMUtil.initUserConfig();
    }

    private void initBugly()
    {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void initOkHttp()
    {
        // Cookies are kept through an SPCookieStore built on this application, and the built
        // client becomes OkGo's global client, so OkGo requests share the stored cookies.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //使用sp保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(instance)));
        OkGo.getInstance().setOkHttpClient(builder.build());

    }

    private void initPush()
    {
        JPushInterface.setDebugMode(ConstantBase.IS_PRINT_LOG); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(instance);    		// 初始化 JPush
    }

    private void initRefresh()
    {
        // The header creator also sets the layout's primary colours to app_color_red, so the
        // default header is a MaterialHeader drawn in that red.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator()
        {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout)
            {
                layout.setPrimaryColorsId(R.color.app_color_red, R.color.app_color_red);//全局设置主题颜色
                return new MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(context, R.color.app_color_red));
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator()
        {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout)
            {
                //指定为经典Footer
                new BallPulseFooter(context).setAnimatingColor(Color.RED);
                // The footer returned is a ClassicsFooter with its drawable size set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private void initShare()
    {
        UMShareAPI.get(instance);
        // The third argument true asks the WeChat SDK to check the app signature; the same WX_KEY
        // is then registered and passed with WX_SECRET to the Umeng WeChat platform config.
        iwxapi= WXAPIFactory.createWXAPI(this.getApplicationContext(), ConstantBase.WX_KEY,true);
        iwxapi.registerApp(ConstantBase.WX_KEY);
        PlatformConfig.setWeixin(ConstantBase.WX_KEY,ConstantBase.WX_SECRET);
    }



    /**
     * Builds the customer-service options. These include a status bar notification using the logo
     * icon and a handler that opens links from message items in WebViewActivity. They also include
     * a bot handler that sends every URL click to QYHelper.inToUnicorn and returns true.
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        // 收到消息时，状态栏的消息提示样式
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.logo;
        options.onMessageItemClickListener = new OnMessageItemClickListener() {
            @Override
            public void onURLClicked(Context context, String url) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The supplied context may not be an Activity, and starting an activity from a
                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        };
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String s) {
                QYHelper.inToUnicorn(context);
                return true;
            }
        };
        ysfOptions = options;
        return options;
    }

    //HttpsURLConnection 使用系统默认的证书校验
    public static void handleSSLHandshake() {
        try {
            // Initialising with null key and trust managers makes the context use the platform
            // defaults; any exception is swallowed, so the previous default factory stays in
            // place.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    //添加activity
    public void addActivity( BaseActivity activity) {
        // Duplicates are skipped and an empty list takes the activity directly, so this method
        // lists each activity at most once.
        if (activitys!=null&&activitys.size()>0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        }else {
            activitys.add(activity);
        }
    }
    //删除activity
    public void removeActivity(BaseActivity activity){
        // Removes one occurrence and does nothing if the activity is not registered.
        activitys.remove(activity);
    }

    public void exit() {
        // Calls finish on every registered activity but does not remove any of them from the list
        // here.
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity:activitys) {
                activity.finish();
            }
        }

    }

    /**
     * Walks from newest to oldest, finishing each activity until it reaches one of two stops. An
     * activity whose tag matches receives js through handleH5JsEvent and stays open; one tagged
     * "main" ends the walk untouched. Example: with [main, A, B, C] and tag "A", C and B are
     * finished and A gets js; with an unknown tag, C, B and A are finished and the walk stops at
     * main.
     */
    public void findActivity(String tag,String js){
        if (activitys!=null&&activitys.size()>0){
            for(int i=activitys.size()-1;i>=0;i--){
                BaseActivity activity = activitys.get(i);
                if (FormatUtils.getObject(activity.tag).equals(tag)) {
                    activity.handleH5JsEvent(js);
                    break;
                }else if("main".equals(activity.tag)){
                    break;
                }else {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Same walk as findActivity, except the matching activity is finished too. Example: with
     * [main, A, B, C] and tag "B", C and then B are finished, leaving main and A.
     */
    public void finishActivity(String tag){
        if (activitys!=null&&activitys.size()>0){
            for(int i=activitys.size()-1;i>=0;i--){
                BaseActivity activity = activitys.get(i);
                if (FormatUtils.getObject(activity.tag).equals(tag)) {
                    activity.finish();
                    break;
                }else if("main".equals(activity.tag)){
                    break;
                }else {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes up to position of the newest activities, stopping early at one tagged "main".
     * Example: with [main, A, B, C], position 2 finishes C and B, position 5 finishes C, B and A,
     * and position 0 finishes none. A negative position never reaches zero, so it finishes
     * everything above main.
     */
    public void finishActivity(int position){
        if (activitys!=null&&activitys.size()>0){
            for(int i=activitys.size()-1;i>=0;i--){
                BaseActivity activity = activitys.get(i);
                if("main".equals(activity.tag)||position==0){
                    break;
                }else {
                    activity.finish();
                    position--;
                }
            }
        }
    }


    /**
     * Ignores null but, unlike addActivity, does not check for duplicates, so the same activity
     * can be listed twice.
     */
    public void pushActivity(BaseActivity baseActivity){
        if(baseActivity == null){
            return;
        }
        activitys.add(baseActivity);
    }

}
