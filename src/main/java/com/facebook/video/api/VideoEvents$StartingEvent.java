/*
 * Carries no data; dispatchTo casts the handler to the starting handler interface and calls
 * onStarting with this event.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when the video is about to start playing.
 */
public class VideoEvents$StartingEvent extends TypedEvent<VideoEvents$StartingEvent$Handler> {
  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((VideoEvents$StartingEvent$Handler) handler).onStarting(this);
  }
}
