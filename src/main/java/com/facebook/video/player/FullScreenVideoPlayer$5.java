package com.facebook.video.player;

/**
 * Keeps autohide paused during chrome interaction.
 */
class FullScreenVideoPlayer$5 implements FullScreenChromeInteractionListener {
    final FullScreenVideoPlayer videoPlayer;
    boolean interacting;

    FullScreenVideoPlayer$5(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
        this.interacting = false;
    }

    @Override
    public final void onInteractionStarted() {
        this.videoPlayer.stopAutohide();
        this.interacting = true;
    }

    @Override
    public final void onInteractionEnded(boolean finished) {
        // Autohide restarts if no interaction was active, or if the ending is marked finished; an
        // unconfirmed end mid-interaction keeps it stopped.
        if (!this.interacting || (this.interacting && finished)) {
            this.videoPlayer.startAutohide();
            this.interacting = false;
        }
    }
}
