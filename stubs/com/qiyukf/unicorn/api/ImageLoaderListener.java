// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: an image load's outcome.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
