/*
 * Confirm and cancel handler for the zero dialog shown before fullscreen playback. Confirming
 * attaches the host's players using the tapped view's context and launches fullscreen at the
 * binder's resume position. Cancelling clears the binder's dialog flag so the next tap can ask
 * again.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.os.Parcelable;
import android.view.View;

import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.common.ui.ZeroDialogController$Listener;

class PlayFullscreenVideoBinder$FeedOnClickListener$1 implements ZeroDialogController$Listener {
    final View view;
    final PlayFullscreenVideoBinder$FeedOnClickListener clickListener;

    PlayFullscreenVideoBinder$FeedOnClickListener$1(PlayFullscreenVideoBinder$FeedOnClickListener listener, View view) {
        this.clickListener = listener;
        this.view = view;
    }

    @Override
    public final void onConfirm(Parcelable params) {
        // Players must be attached first, because startFullscreen uses the players that this call
        // fetches from the host.
        this.clickListener.binder.delegate.attachPlayers(this.view);
        this.clickListener.binder.delegate.startFullscreen(this.clickListener.binder.getResumePosition(), this.clickListener.binder.getSeekPosition());
    }

    @Override
    public final void onCancel() {
        this.clickListener.binder.isDialogShowing = false;
    }
}
