/*
 * Plays one stream URL with a TXLivePlayer into the data-bound video view, and drives the pause
 * and play buttons, the seek bar, the time labels and the loading view from the player's events.
 * onCreate builds the player, wires the listeners and starts playback in that order, because
 * startPlay does nothing while player is null. Pause and resume requests from the buttons, the
 * seek bar and the activity lifecycle all pass through the released, pausedByUser and
 * pausedInBackground flags.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evdania.ddshop.databinding.ActivityViewRecordBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.quaranor.yuancailiao.R;

public class ViewRecordActivity extends AppCompatActivity implements ITXLivePlayListener {
    public TXLivePlayer player;
    public TXCloudVideoView videoView;

    /**
     * A user pause and a lifecycle pause are tracked apart, so coming back to the foreground does
     * not resume a video the user paused.
     */
    public boolean pausedByUser;
    public boolean pausedInBackground;
    public boolean playStarted;
    /**
     * Set only by releasePlayer and never reset, so once it is true every player call below is
     * skipped.
     */
    public boolean released;
    /**
     * These hold the values last shown in the UI, and onPlayEvent compares against them to skip
     * view updates that would change nothing.
     */
    public long durationMs;
    public long progressMs;
    public int progressPercent;
    public String videoUrl = "http://player0007.tudou-21vglb.com/flv/002/040/745/902040745.flv";

    public ActivityViewRecordBinding binding;

    /**
     * The flag is set before the player and view are torn down, so player events that arrive
     * afterwards only lead back here through case 2004.
     */
    public void releasePlayer() {
        released = true;
        if (player != null) {
            player.stopPlay(true);
        }
        player = null;
        if (videoView != null) {
            videoView.onDestroy();
        }
        videoView = null;
    }

    /**
     * Seeks to position 0 and resumes, but only after startPlay has run at least once.
     */
    public final void replay() {
        if (!released && playStarted) {
            if (player != null) {
                player.seek(0);
                player.resume();
            }
        }
    }

    public void pauseByUser() {
        pausedByUser = true;
        if (!released) {
            if (player != null) {
                player.pause();
            }
        }
    }

    /**
     * Undoes only a pauseByUser call; a pause made by onPause is left for onResume to undo.
     */
    public void resumeByUser() {
        if (pausedByUser) {
            pausedByUser = false;
            if (!released) {
                if (player != null) {
                    player.resume();
                }
            }
        }
    }

    public void seekTo(float timeMs) {
        if (!released) {
            if (player != null) {
                player.seek((int) timeMs);
            }
        }
    }

    /**
     * If a stream has already started, it is stopped with false, not the true used in
     * releasePlayer, before the new URL starts.
     */
    public void startPlay(String url) {
        if (!released) {
            if (player != null) {
                if (playStarted) {
                    player.stopPlay(false);
                }
                player.startLivePlay(url, 4);
                playStarted = true;
            }
        }
    }

    public final void updateDuration(long ms) {
        binding.durationText.setText(CommonUtils.getDurationText(ms));
    }

    public void updateProgressText(long ms) {
        binding.currentTimeText.setText(CommonUtils.getDurationText(ms));
    }

    public void updateSeekBar(int percent) {
        binding.seekBar.setProgress(percent);
        Log.d("onProgress", "onProgress: "+percent);
    }

    /**
     * Sets fontScale to 1 and applies it as the override configuration; Android accepts
     * applyOverrideConfiguration only before resources are first used, which is why
     * attachBaseContext calls it.
     */
    public final void resetFontScale(Context c) {
        if(c==null) return;
        Configuration configuration = c.getResources().getConfiguration();
        configuration.fontScale=1;
        applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        resetFontScale(base);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale!=1){
            configuration.fontScale=1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_record);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_record);
        videoView = binding.videoView;
        // initPlayer has to come before startPlay, or startPlay finds player null and quietly does
        // nothing.
        initPlayer();
        initListeners();
        startPlay(videoUrl);
        // Builds a rounded rectangle with radius 10 pixels, sized to the view's visible area; with
        // both margins at 0, a view visible across 720 by 405 pixels gets the outline (0, 0, 720,
        // 405).
        videoView.getVideoView().setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int leftMargin=0;
                int topMargin=0;
                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
                outline.setRoundRect(selfRect, 10);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }


    public final void initListeners() {
        binding.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    // Swaps which button is shown before pausing, so the visible button offers the
                    // opposite action.
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.VISIBLE);
                    pauseByUser();
                }
            }
        });
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    binding.pauseButton.setVisibility(View.VISIBLE);
                    binding.playButton.setVisibility(View.GONE);
                    resumeByUser();
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                resumeByUser();
                // The progress is read as a percent, matching what updateSeekBar sets; for
                // example, durationMs 120000 and progress 50 give 120000*50/100000 = 60.0, which
                // seekTo casts to 60.
                int percent = seekBar.getProgress();
                // percent of the duration in ms, converted to seconds
                seekTo(durationMs * percent / 100000.0f);
            }
        });
    }
    public final void initPlayer() {
        player = new TXLivePlayer(this);
        player.setPlayerView(videoView);
        player.setAutoPlay(true);
        // Registering this activity sends the player's callbacks to onPlayEvent and onNetStatus.
        player.setPlayListener(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Marks the pause as caused by the lifecycle, and leaves the player alone if the user had
        // already paused it.
        pausedInBackground = true;
        if (!released) {
            if (!pausedByUser) {
                if (player != null) {
                    player.pause();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when onPause ran and the user has not paused; a user pause lasts until
        // resumeByUser.
        if (pausedInBackground) {
            pausedInBackground = false;
            if (!released) {
                if (!pausedByUser) {
                    if (player != null) {
                        player.resume();
                    }
                }
            }
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        Log.d("onPlayEvent", "onPlayEvent: "+event);
        switch (event) {
            case 2003: {
                Log.d("", "VideoPlayView------>第一帧");
                break;
            }
            case 2005: {
                // Duration and progress both come from the bundle in ms, and each label is updated
                // only when its value has changed.
                int duration=bundle.getInt("EVT_PLAY_DURATION_MS");
                if(durationMs!=duration){
                    durationMs=duration;
                    updateDuration(duration);
                }
                int progress=bundle.getInt("EVT_PLAY_PROGRESS_MS");
                if(progressMs!=progress){
                    progressMs=progress;
                    updateProgressText(progress);
                }
                // Percent uses integer division: 30000 ms of 120000 ms gives 30000*100/120000 =
                // 25.
                int percent=progress*100/duration ;
                if(progressPercent!=percent){
                    progressPercent=percent;
                    updateSeekBar(percent);
                }
                break;
            }
            // Seeking to 0 and resuming makes the video loop.
            case 2006:
                replay();
                break;
            case 2007:
                // Shows the loading view only when it exists and is not already visible.
                if (binding.loadingView != null && binding.loadingView.getVisibility() != View.VISIBLE) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                }

                break;
            case 2004:
                // Before release, this hides loading and shows the play button; after release, it
                // calls releasePlayer again, which finds both references null and only sets the
                // flag.
                if(!released){
                    if (binding.loadingView != null && binding.loadingView.getVisibility() == View.VISIBLE) {
                        binding.loadingView.setVisibility(View.INVISIBLE);
                        binding.playButton.setVisibility(View.VISIBLE);
                        binding.pauseButton.setVisibility(View.GONE);
                    }
                } else {
                    releasePlayer();
                }
                break;
            case 2009:
                int streamWidth = bundle.getInt("EVT_PARAM1", 0);
                int streamHeight = bundle.getInt("EVT_PARAM2", 0);
                // Only landscape or square streams resize the view, and the parent must hold
                // RelativeLayout.LayoutParams; height = view width / aspect ratio, so a
                // 1080-pixel-wide view and a 1920x1080 stream give 1080/(1920/1080) ≈ 607 pixels,
                // then the view is centred.
                if (videoView != null && streamWidth >= streamHeight) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    lp.height = (int) (videoView.getWidth() / ((float) streamWidth / streamHeight));
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoView.requestLayout();
                }
                break;
            // Both codes show the same failure toast.
            case -2301:
            case -2303:
                ToastUtils.show("播放失败");
                break;

        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }


}
