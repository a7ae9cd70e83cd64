package com.elrerex.lewu.helper;

import com.tencent.rtmp.TXLivePlayer;

public class VideoActivityHelper {
    /** The player type for a stream address: rtmp, flv, hls or mp4. */
    public static int getFormatVideo(String url) {
        if (url == null || url.startsWith("rtmp://")) return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        if (url.contains(".m3u8")) return TXLivePlayer.PLAY_TYPE_VOD_HLS;
        if (url.contains(".mp4")) return TXLivePlayer.PLAY_TYPE_VOD_MP4;
        return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
    }
}
