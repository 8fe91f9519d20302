/*
 * Binds PlayVideoActivity's view_message_weight field to a required LinearLayout looked up in the
 * source view, and nulls it again on unbind. The constructor must run first, and a second unbind
 * throws because target is already null.
 */
package com.evdania.ddshop.viewer.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quaranor.yuancailiao.R;

import binder.ViewFinder;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    public PlayVideoActivity target;

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
        this.target = target;

        target.view_message_weight = ViewFinder.findRequiredViewAsType(source, R.id.view_message_weight,
                "field 'view_message_weight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayVideoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the field means any later unbind call hits the exception above.
        this.target = null;

        target.view_message_weight = null;
    }
}
