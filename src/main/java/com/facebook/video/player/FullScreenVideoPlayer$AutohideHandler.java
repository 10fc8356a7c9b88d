/*
 * Hides the player's controls when it receives a message whose what is 1; every other message is
 * ignored.
 */
package com.facebook.video.player;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class FullScreenVideoPlayer$AutohideHandler extends Handler {
    /**
     * Held weakly so that pending messages do not keep the player alive; if the player has been
     * collected, the message is dropped.
     */
    private final WeakReference<FullScreenVideoPlayer> playerReference;

    public FullScreenVideoPlayer$AutohideHandler(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.playerReference = new WeakReference(fullScreenVideoPlayer);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                FullScreenVideoPlayer fullScreenVideoPlayer = this.playerReference.get();
                if (fullScreenVideoPlayer != null) {
                    fullScreenVideoPlayer.hideControls();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
