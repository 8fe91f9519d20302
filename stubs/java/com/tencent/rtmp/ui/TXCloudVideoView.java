/*
 * Stand-in for the Tencent player's video view (com.tencent.rtmp.ui.TXCloudVideoView), a renderer:
 * a black surface that shows no picture.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private final View mVideoView;

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new View(context);
        mVideoView.setBackgroundColor(Color.BLACK);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getVideoView() {
        return mVideoView;
    }

    public void onDestroy() {
        removeAllViews();
    }
}
