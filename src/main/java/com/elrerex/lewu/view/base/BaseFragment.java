/*
 * Base of the app's fragments. context is the host activity, taken in onAttach, and the request,
 * image, toast and start helpers all use it, so they need the fragment to be attached.
 * hasSubscriber is shared with BaseActivity. It scans public methods, inherited ones included, for
 * @Subscribe. onCreate registers with EventBus only when that scan finds one, and onDestroy
 * unregisters when registered.
 */
package com.elrerex.lewu.view.base;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrerex.lewu.helper.ImageHelper;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilToast;

import java.lang.reflect.Method;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's fragments: context is the hosting activity; registers with EventBus when it
 * subscribes.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity context;

    static boolean hasSubscriber(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken from getActivity() rather than the Context parameter, so it is typed as the host
        // Activity.
        this.context = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasSubscriber(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    protected void HttpPost(String url, Map<String, String> params, UntilHttp.CallBack callBack) {
        UntilHttp.HttpRequest(context, url, params, callBack);
    }

    protected void LoadImage(ImageView imageView, String url) {
        ImageHelper.loadImage(context, url, imageView);
    }

    protected void LoadImageRadius(ImageView imageView, String url) {
        // Unlike LoadImage, this bypasses ImageHelper and has Glide crop the image to a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    protected void Toast(String content) {
        UntilToast.ShowToast(context, content);
    }

    protected void StartActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    protected void StartActivity(Class<?> cls, String key, String value) {
        // Carries a single string extra under the given key.
        startActivity(new Intent(context, cls).putExtra(key, value));
    }
}
