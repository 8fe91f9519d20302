/*
 * Stand-in for the Tencent player (com.tencent.rtmp.TXLivePlayer), a renderer that is not rebuilt.
 * startLivePlay opens the stream URL over HTTP and decodes nothing: an unreachable stream gives
 * event -2301; a reachable one gives 2007 (loading) while connecting, 2004 (begin), then 2005 progress
 * events every half second carrying EVT_PLAY_PROGRESS_MS and EVT_PLAY_DURATION_MS, and 2006 at the end.
 * The duration is read from an FLV stream's onMetaData; without one no progress is reported.
 * Playing time moves half a second a tick, on the main looper, while the player is neither paused
 * nor stopped.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class TXLivePlayer {

    private static final int TICK_MS = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private boolean mPlaying;
    private boolean mPaused;
    private long mDurationMs;
    private long mProgressMs;
    private int mSession;
    private long mNextTick;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public int startLivePlay(final String url, int type) {
        final int session = ++mSession;
        mPlaying = true;
        mPaused = false;
        mProgressMs = 0;
        event(session, 2007, new Bundle());
        new Thread(() -> {
            try {
                long duration = open(url);
                mHandler.post(() -> {
                    if (session == mSession) {
                        mDurationMs = duration;
                        event(session, 2004, new Bundle());
                        mNextTick = SystemClock.uptimeMillis();
                        schedule(session);
                    }
                });
            } catch (IOException e) {
                mHandler.post(() -> event(session, -2301, new Bundle()));
            }
        }).start();
        return 0;
    }

    private void tick(int session) {
        if (session != mSession) {
            return;
        }
        if (mDurationMs > 0 && !mPaused) {
            mProgressMs = Math.min(mProgressMs + TICK_MS, mDurationMs);
            Bundle bundle = new Bundle();
            bundle.putInt("EVT_PLAY_PROGRESS_MS", (int) mProgressMs);
            bundle.putInt("EVT_PLAY_DURATION_MS", (int) mDurationMs);
            event(session, 2005, bundle);
            if (mProgressMs >= mDurationMs) {
                event(session, 2006, new Bundle());
            }
        }
        schedule(session);
    }

    /** Ticks at a fixed rate, so a late tick does not delay the ones after it. */
    private void schedule(int session) {
        mNextTick += TICK_MS;
        mHandler.postAtTime(() -> tick(session), mNextTick);
    }

    private void event(int session, int event, Bundle bundle) {
        if (session == mSession && mListener != null) {
            mListener.onPlayEvent(event, bundle);
        }
    }

    /** Connects and reads the duration in ms from the FLV onMetaData tag; 0 when there is none. */
    private static long open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            byte[] head = in.readNBytes(4096);
            byte[] key = "duration".getBytes(StandardCharsets.US_ASCII);
            for (int i = 0; i + key.length + 9 <= head.length; i++) {
                if (head[i] == 0 && head[i + 1] == key.length && matches(head, i + 2, key)
                        && head[i + 2 + key.length] == 0) {
                    double seconds = ByteBuffer.wrap(head, i + 3 + key.length, 8).getDouble();
                    return (long) (seconds * 1000);
                }
            }
            return 0;
        } finally {
            connection.disconnect();
        }
    }

    private static boolean matches(byte[] data, int offset, byte[] key) {
        for (int i = 0; i < key.length; i++) {
            if (data[offset + i] != key[i]) {
                return false;
            }
        }
        return true;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    /** Seeks to the given second. */
    public void seek(int seconds) {
        mProgressMs = Math.min(seconds * 1000L, mDurationMs);
    }

    /** True from startLivePlay until stopPlay, paused or not. */
    public boolean isPlaying() {
        return mPlaying;
    }

    public int stopPlay(boolean clearLastFrame) {
        mSession++;
        mPlaying = false;
        return 0;
    }
}
