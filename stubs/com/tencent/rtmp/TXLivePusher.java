// Stand-in for the LiteAV SDK (com.tencent.rtmp), which no registry here serves: a pusher with no camera or encoder that keeps its state and reports the preview.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Beauty, filter, quality, pause and background music calls change nothing here: no video or sound is processed. */
public class TXLivePusher {
    private static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private boolean previewing;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public void setFilter(Bitmap bitmap) {
    }

    public void setSpecialRatio(float ratio) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    /** 0 and pushing for a non-empty url, -1 otherwise. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public boolean isPushing() {
        return pushing;
    }

    /** Then PUSH_EVT_OPEN_CAMERA_SUCC on the main looper. */
    public void startCameraPreview(TXCloudVideoView view) {
        previewing = true;
        mainHandler.post(() -> {
            if (previewing && listener != null) {
                listener.onPushEvent(PUSH_EVT_OPEN_CAMERA_SUCC, new Bundle());
            }
        });
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewing = false;
    }

    public void stopScreenCapture() {
    }

    public void switchCamera() {
        config.frontCamera = !config.frontCamera;
    }

    public void stopBGM() {
    }

    public void pauseBGM() {
    }

    public void resumeBGM() {
    }
}
