/*
 * Base of every screen. onCreate sets context to the activity itself, calls setTag so a subclass
 * can name itself, adds the screen to MyApplication's list, and registers with EventBus only when
 * the class has a public @Subscribe method. onDestroy undoes each of these and dismisses any
 * loading dialog. Subclasses must call super.onCreate before anything else, because their own
 * setContentView calls and the helpers use context. The helpers pass this activity to UntilHttp,
 * ImageHelper, UntilToast and UntilLog.
 */
package com.elrerex.lewu.view.base;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.elrerex.lewu.MyApplication;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilLog;
import com.elrerex.lewu.tool.base.UntilToast;
import com.elrerex.lewu.view.dialog.DialogLoading;

import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: registers with MyApplication's screen list (and with EventBus when it
 * subscribes), routes permission results to PermissionGen, and holds the shared helpers.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Null until onCreate sets it to this activity.
     */
    public BaseActivity context;
    /** Names the screen for MyApplication.findActivity/finishActivity. */
    public String tag;
    private DialogLoading.Builder loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setTag runs before addActivity, so a subclass's tag is already set when MyApplication
        // records the screen.
        setTag();
        MyApplication.getInstance().addActivity(this);
        // EventBus's register throws for a class with no @Subscribe methods, so registration
        // happens only when the reflective check finds one.
        if (BaseFragment.hasSubscriber(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        // Checked first because only screens with subscribers were registered in onCreate.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Closes a dialog that is still showing, for example when the screen is closed before a
        // request replies.
        dismissLoading();
    }

    public void setTag() {
    }

    /** Runs a script an H5 page sent back; screens that show pages override it. */
    public void handleH5JsEvent(String js) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also passes each result to PermissionGen, which dispatches it to this screen's
        // permission handlers.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    protected void HttpPost(String url, Map<String, String> params, UntilHttp.CallBack callBack) {
        UntilHttp.HttpRequest(this, url, params, callBack);
    }

    protected void LoadImage(ImageView imageView, String url) {
        ImageHelper.loadImage(this, url, imageView);
    }

    protected void Toast(String content) {
        UntilToast.ShowToast(this, content);
    }

    protected void Log(Object message) {
        UntilLog.E(message);
    }

    protected void showLoading() {
        // The dialog is built on first use and reused by later calls.
        if (loading == null) loading = new DialogLoading.Builder(this).create();
        loading.show();
    }

    protected void dismissLoading() {
        // Does nothing when showLoading was never called, which lets onDestroy call it
        // unconditionally.
        if (loading != null) loading.dismiss();
    }
}
