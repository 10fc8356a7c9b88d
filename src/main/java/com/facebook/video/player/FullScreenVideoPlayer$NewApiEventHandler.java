/*
 * Subscribes to video events on a TypedEventBus and turns them into log entries and
 * buffering-indicator changes on the player. A play request marks a pending play and remembers its
 * position; a start or a cancel clears it, and a cancel logs the remembered position. The pause
 * handler of the player's control listener reads the pending flag to decide whether to log a
 * pause. register and unregister should be paired on the same bus, since both cover the same five
 * event classes.
 */
package com.facebook.video.player;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.video.api.AsyncVideo$PlayCancelledEvent;
import com.facebook.video.api.AsyncVideo$PlayCancelledEvent$Handler;
import com.facebook.video.api.AsyncVideo$PlayRequestedEvent;
import com.facebook.video.api.AsyncVideo$PlayRequestedEvent$Handler;
import com.facebook.video.api.MoreVideoEvents$StartedEvent;
import com.facebook.video.api.MoreVideoEvents$StartedEvent$Handler;
import com.facebook.video.api.VideoEvents$BufferingEndEvent;
import com.facebook.video.api.VideoEvents$BufferingEndEvent$Handler;
import com.facebook.video.api.VideoEvents$BufferingStartEvent;
import com.facebook.video.api.VideoEvents$BufferingStartEvent$Handler;

class FullScreenVideoPlayer$NewApiEventHandler implements AsyncVideo$PlayCancelledEvent$Handler, AsyncVideo$PlayRequestedEvent$Handler, MoreVideoEvents$StartedEvent$Handler, VideoEvents$BufferingEndEvent$Handler, VideoEvents$BufferingStartEvent$Handler {
    /**
     * Position of the latest play request, kept only for logging a cancel; it is 0 until a request
     * arrives and is not reset by a start or a cancel.
     */
    private int requestedPosition;
    /**
     * True from a play request until the following start or cancel.
     */
    private boolean playRequested;
    final FullScreenVideoPlayer videoPlayer;

    private FullScreenVideoPlayer$NewApiEventHandler(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    FullScreenVideoPlayer$NewApiEventHandler(FullScreenVideoPlayer fullScreenVideoPlayer, byte unused) {
        this(fullScreenVideoPlayer);
    }

    public final boolean isPlayRequested() {
        return this.playRequested;
    }

    public final void register(TypedEventBus typedEventBus) {
        typedEventBus.register(AsyncVideo$PlayRequestedEvent.class, this);
        typedEventBus.register(AsyncVideo$PlayCancelledEvent.class, this);
        typedEventBus.register(MoreVideoEvents$StartedEvent.class, this);
        typedEventBus.register(VideoEvents$BufferingStartEvent.class, this);
        typedEventBus.register(VideoEvents$BufferingEndEvent.class, this);
    }

    public final void unregister(TypedEventBus typedEventBus) {
        typedEventBus.unregister(AsyncVideo$PlayRequestedEvent.class, this);
        typedEventBus.unregister(AsyncVideo$PlayCancelledEvent.class, this);
        typedEventBus.unregister(MoreVideoEvents$StartedEvent.class, this);
        typedEventBus.unregister(VideoEvents$BufferingStartEvent.class, this);
        typedEventBus.unregister(VideoEvents$BufferingEndEvent.class, this);
    }

    public final void onPlayRequested(AsyncVideo$PlayRequestedEvent playRequestedEvent) {
        this.playRequested = true;
        this.requestedPosition = playRequestedEvent.position;
        // Each log call uses the eventTriggerType currently stored on the player, which the
        // control listener's setEventTriggerType can change.
        this.videoPlayer.videoLogger.logPlayRequested(this.videoPlayer.eventTriggerType, playRequestedEvent.position);
    }

    public final void onStarted(MoreVideoEvents$StartedEvent startedEvent) {
        this.playRequested = false;
        this.videoPlayer.videoLogger.logVideoStarted(this.videoPlayer.eventTriggerType, startedEvent.startPosition);
    }

    public final void onPlayCancelled(AsyncVideo$PlayCancelledEvent playCancelledEvent) {
        this.playRequested = false;
        // The cancel event carries no position, so the position saved by onPlayRequested is
        // logged; e.g. a request at 5000 followed by a cancel logs 5000.
        this.videoPlayer.videoLogger.logPlayCancelled(this.videoPlayer.eventTriggerType, this.requestedPosition);
    }

    /**
     * Buffering events only toggle the indicator and leave playRequested unchanged.
     */
    public final void onBufferingStart(VideoEvents$BufferingStartEvent bufferingStartEvent) {
        this.videoPlayer.showBufferingIndicator();
    }

    public final void onBufferingEnd(VideoEvents$BufferingEndEvent bufferingEndEvent) {
        this.videoPlayer.hideBufferingIndicator();
    }
}
