// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: the app's image loader for it.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);

    Bitmap loadImageSync(String uri, int width, int height);
}
