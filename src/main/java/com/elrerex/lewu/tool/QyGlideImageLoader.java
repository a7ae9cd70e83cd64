/*
 * Adapts Glide to the Unicorn image loader interface. loadImage starts an asynchronous Glide load
 * into a SimpleTarget and turns the resulting Drawable into a Bitmap through UntilBitmap. It then
 * reports success or failure to the listener. Only the application context is kept, so the loader
 * does not hold on to an activity.
 */
package com.elrerex.lewu.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrerex.lewu.tool.base.UntilBitmap;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class QyGlideImageLoader implements UnicornImageLoader {
    private Context context;
    public QyGlideImageLoader(Context context){
        // With the application context, Glide ties the request to the app lifecycle instead of an
        // activity's.
        this.context = context.getApplicationContext();
    }
    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // A non-positive size means no size was requested; for example, width 0 and height 300
        // both become SIZE_ORIGINAL, so the image loads at full size.
        if (width <= 0 || height <= 0) {
            width = SimpleTarget.SIZE_ORIGINAL;
            height = SimpleTarget.SIZE_ORIGINAL;
        }

        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Bitmap bitmap = UntilBitmap.drawableToBitmap(resource);
                // The listener may be null; in that case the converted bitmap is discarded.
                if (null != listener) {
                    listener.onLoadComplete(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // errorDrawable carries no cause, so the listener receives a generic Throwable
                // instead.
                Throwable throwable = new Throwable("加载异常");
                if (null != listener) {
                    listener.onLoadFailed(throwable);
                }
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
