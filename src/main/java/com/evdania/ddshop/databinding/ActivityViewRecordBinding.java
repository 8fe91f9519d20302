/*
 * Binds the recording player layout (activity_view_record) to typed view fields, with no data
 * expressions.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quaranor.yuancailiao.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds activity_view_record's views by id into final fields once, in the constructor.
 */
public class ActivityViewRecordBinding extends ViewDataBinding {

    @NonNull
    public final TXCloudVideoView videoView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView pauseButton;
    @NonNull
    public final TextView playButton;
    /**
     * The example's waitForStart polls this view's visibility to tell when the player has finished
     * starting.
     */
    @NonNull
    public final ProgressBar loadingView;

    public ActivityViewRecordBinding(@NonNull View root) {
        super(root);
        videoView = root.findViewById(R.id.videoView);
        durationText = root.findViewById(R.id.durationText);
        currentTimeText = root.findViewById(R.id.currentTimeText);
        seekBar = root.findViewById(R.id.seekBar);
        pauseButton = root.findViewById(R.id.pauseButton);
        playButton = root.findViewById(R.id.playButton);
        loadingView = root.findViewById(R.id.loadingView);
    }
}
