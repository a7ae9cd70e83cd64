// Stand-in for the LiteAV SDK (com.tencent.rtmp), which no registry here serves: pusher settings.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean touchFocus = true;
    boolean frontCamera = true;
    Bitmap pauseImg;

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }
}
