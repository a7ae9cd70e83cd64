// Stand-in for the LiteAV SDK (com.tencent.rtmp), which no registry here serves: pusher events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
