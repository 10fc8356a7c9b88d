/*
 * Carries no data; dispatchTo narrows the bus's generic handler to this event's handler interface
 * and calls onBufferingStart with this event.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when playback stalls to buffer.
 */
public class VideoEvents$BufferingStartEvent extends TypedEvent<VideoEvents$BufferingStartEvent$Handler> {

  /**
   * The cast throws ClassCastException if the bus hands over a handler of another event type.
   */
  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((VideoEvents$BufferingStartEvent$Handler) handler).onBufferingStart(this);
  }
}
