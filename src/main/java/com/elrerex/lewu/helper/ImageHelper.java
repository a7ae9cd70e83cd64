package com.elrerex.lewu.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHelper {
    /** Loads url into the view; an empty url leaves the view as it is. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) Glide.with(context).load(url).into(imageView);
    }
}
