/*
 * Click handler for the video view. A tap opens the VIDEO_PLAY zero dialog through the binder's
 * controller and passes it a confirm listener that holds the tapped view.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.R;
import com.facebook.zero.common.constants.ZeroFeatureKey;

class PlayFullscreenVideoBinder$FeedOnClickListener implements View.OnClickListener {
    final PlayFullscreenVideoBinder binder;

    private PlayFullscreenVideoBinder$FeedOnClickListener(PlayFullscreenVideoBinder binder) {
        this.binder = binder;
    }

    PlayFullscreenVideoBinder$FeedOnClickListener(PlayFullscreenVideoBinder binder, byte ignored) {
        this(binder);
    }

    @Override
    public void onClick(View view) {
        // The binder's flag drops repeat taps while a dialog or fullscreen session is open. It is
        // cleared on cancel, on fullscreen exit or on unbind.
        if (!this.binder.isDialogShowing) {
            this.binder.isDialogShowing = true;
            this.binder.zeroDialogController.initDialog(ZeroFeatureKey.VIDEO_PLAY, this.binder.context.getString(R.string.zero_play_video_dialog_content), new PlayFullscreenVideoBinder$FeedOnClickListener$1(this, view));
            this.binder.zeroDialogController.showDialog(ZeroFeatureKey.VIDEO_PLAY, this.binder.fragmentManager);
        }
    }
}
