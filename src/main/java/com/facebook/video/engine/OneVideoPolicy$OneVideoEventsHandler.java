/*
 * Per-video handler that keeps OneVideoPolicy's active video in step with start and pause events.
 * When its video starts, it interrupts and pauses any other video that was active. When its video
 * pauses while active, it clears the slot. All reads and writes of the active video happen under
 * the policy's lock.
 */
package com.facebook.video.engine;

import com.facebook.video.api.Video;
import com.facebook.video.api.VideoEvents$PausingEvent;
import com.facebook.video.api.VideoEvents$PausingEvent$Handler;
import com.facebook.video.api.VideoEvents$StartingEvent;
import com.facebook.video.api.VideoEvents$StartingEvent$Handler;

class OneVideoPolicy$OneVideoEventsHandler implements VideoEvents$PausingEvent$Handler,
    VideoEvents$StartingEvent$Handler {
  final OneVideoPolicy policy;
  private final Video<?> video;

  /**
   * The byte argument is ignored; this package-private constructor just delegates to the private
   * one.
   */
  OneVideoPolicy$OneVideoEventsHandler(OneVideoPolicy policy, Video video, byte ignored) {
    this(policy, video);
  }

  private OneVideoPolicy$OneVideoEventsHandler(OneVideoPolicy policy, Video<?> video) {
    this.policy = policy;
    this.video = video;
  }

  // Interrupts the previously active video when another one starts.
  public final void onStarting(VideoEvents$StartingEvent startingEvent) {
    synchronized (this.policy.lock) {
      // Example: if A is active and B starts, A gets an InterruptedEvent and is paused with the
      // by-manager reason, and B becomes active; if A starts again while active, nothing is
      // paused.
      if (!(this.policy.activeVideo == null || this.policy.activeVideo == this.video)) {
        this.policy.activeVideo.getEventBus().post(new OneVideoPolicy$InterruptedEvent());
        this.policy.activeVideo.pause(OneVideoPolicy.byManagerReason);
      }
      this.policy.activeVideo = this.video;
    }
  }

  public final void onPausing(VideoEvents$PausingEvent pausingEvent) {
    synchronized (this.policy.lock) {
      // Only the active video clears the slot; a pause from any other video leaves the active one
      // in place.
      if (this.policy.activeVideo == this.video) {
        this.policy.activeVideo = null;
      }
    }
  }
}
