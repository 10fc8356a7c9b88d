/*
 * Fans full-screen enter and exit events out to listeners. Every listener added through
 * addListener is called first, then the player's own fullScreenListener field if it is non-null.
 * Both dispatch methods keep this order and pass their arguments through unchanged.
 */
package com.facebook.video.player;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

final class FullScreenVideoPlayer$FullScreenVideoListenerDispatcher {
    final FullScreenVideoPlayer videoPlayer;
    private final Set<FullScreenVideoPlayer$FullScreenListener> listeners;

    private FullScreenVideoPlayer$FullScreenVideoListenerDispatcher(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
        // A copy-on-write set lets listeners add or remove themselves during a dispatch without a
        // ConcurrentModificationException. Each loop sees the set as it was when iteration began,
        // and adding the same listener twice keeps one entry.
        this.listeners = new CopyOnWriteArraySet();
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    FullScreenVideoPlayer$FullScreenVideoListenerDispatcher(FullScreenVideoPlayer fullScreenVideoPlayer, byte unused) {
        this(fullScreenVideoPlayer);
    }

    public final void addListener(FullScreenVideoPlayer$FullScreenListener fullScreenListener) {
        this.listeners.add(fullScreenListener);
    }

    public final void removeListener(FullScreenVideoPlayer$FullScreenListener fullScreenListener) {
        this.listeners.remove(fullScreenListener);
    }

    public final void dispatchFullScreenEntered(VideoAnalytics$EventTriggerType eventTriggerType, int positionMs) {
        for (FullScreenVideoPlayer$FullScreenListener listener : this.listeners) {
            listener.onFullScreenEntered(eventTriggerType, positionMs);
        }
        // fullScreenListener is read at dispatch time, so replacing it affects the next event. It
        // is called after the set even if it is also a member of the set.
        if (this.videoPlayer.fullScreenListener != null) {
            this.videoPlayer.fullScreenListener.onFullScreenEntered(eventTriggerType, positionMs);
        }
    }

    public final void dispatchFullScreenExited(VideoAnalytics$EventTriggerType eventTriggerType, ExitFullScreenResult exitFullScreenResult) {
        for (FullScreenVideoPlayer$FullScreenListener listener : this.listeners) {
            listener.onFullScreenExited(eventTriggerType, exitFullScreenResult);
        }
        if (this.videoPlayer.fullScreenListener != null) {
            this.videoPlayer.fullScreenListener.onFullScreenExited(eventTriggerType, exitFullScreenResult);
        }
    }
}
