/*
 * Abstract adapter base that keeps a context and an item list and supplies the count, item and id
 * lookups Android's BaseAdapter needs, leaving getView to subclasses. It also offers helpers that
 * route logging, toasts, Glide image loading, activity launches and HTTP posts through the
 * adapter's context.
 */
package com.elrerex.lewu.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilLog;
import com.elrerex.lewu.tool.base.UntilToast;

import java.util.List;
import java.util.Map;

/**
 * BaseAdapter基类
 */

public abstract class BaseAdapter extends android.widget.BaseAdapter {

    //------------------------------------------------------------------------------------------------------------------
    // Member Variables

    protected Context context;
    /**
     * May be null, in which case getCount reports zero.
     */
    private List<?> list;

    //------------------------------------------------------------------------------------------------------------------
    // Override Methods

    protected BaseAdapter(Context context, List<?> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount()
    {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Reads the list directly, so a null list or an index outside 0..size-1 throws.
        return list.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Tool Methods

    protected void Log(Object message)
    {
        UntilLog.E(message);
    }

    protected void Log(String header, Object message)
    {
        UntilLog.E(header, message);
    }

    // Load Image
    protected boolean LoadImage(android.widget.ImageView imageView, String url)
    {
        // Returns false only for a null url; an empty url returns true without starting a load.
        if (null == url) return false;
        if (!TextUtils.isEmpty(url)) Glide.with(this.context).load(url).into(imageView);
        return true;
    }

    // Load Image
    protected boolean LoadImage(android.widget.ImageView imageView, String url, int errorResource)
    {
        // Same null and empty url handling as the two-argument version.
        if (null == url) return false;
        if (!TextUtils.isEmpty(url)) Glide.with(this.context).load(url).into(imageView);
        return true;
    }

    // Load Image Radius
    protected void LoadImageRadius(android.widget.ImageView imageView, String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            // Clears any tag already on the view before Glide targets it, since Glide keeps its
            // request in the view's tag.
            imageView.setTag(null);
            Glide.with(this.context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    // Toast
    protected void Toast(String content)
    {
        UntilToast.ShowToast(this.context, content);
    }

    // 界面跳转 - No Value
    protected void StartActivity(Class<?> cls)
    {
        Intent intent = new Intent(this.context, cls);
        this.context.startActivity(intent);
    }

    // 界面跳转 - Bundle
    protected void StartActivity(Class<?> cls, android.os.Bundle bundle)
    {
        Intent intent = new Intent(this.context, cls);
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }

    // 界面跳转 - String
    protected void StartActivity(Class<?> cls, String key, String value)
    {
        Intent intent = new Intent(this.context, cls);
        intent.putExtra(key, value);
        this.context.startActivity(intent);
    }

    // HTTP Request
    protected void HttpPost(int position, String url, Map<String, String> params, UntilHttp.CallBack callBack)
    {
        // Sends the request with the adapter's context; the result arrives through callBack.
        UntilHttp.HttpRequest(this.context, url, params, callBack);
    }
}
