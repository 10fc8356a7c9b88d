/*
 * An event holding the buffered percent in a final field; dispatchTo casts the generic handler to
 * the buffering-update handler interface and calls onBufferingUpdated with this event.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when more of the stream is buffered: how much of it, in percent.
 */
public class VideoEvents$BufferingUpdatedEvent extends TypedEvent<VideoEvents$BufferingUpdatedEvent$Handler> {
  /**
   * Stored as given; the constructor checks no 0 to 100 range.
   */
  public final int percent;

  public VideoEvents$BufferingUpdatedEvent(int percent) {
    this.percent = percent;
  }

  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((VideoEvents$BufferingUpdatedEvent$Handler) handler).onBufferingUpdated(this);
  }
}
