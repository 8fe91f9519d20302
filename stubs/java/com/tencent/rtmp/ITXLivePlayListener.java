/* Stand-in for the Tencent player's listener (com.tencent.rtmp.ITXLivePlayListener): see TXLivePlayer. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle bundle);

    void onNetStatus(Bundle bundle);
}
