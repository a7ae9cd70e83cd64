// Stand-in for the LiteAV SDK (com.tencent.rtmp), which no registry here serves: player events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
