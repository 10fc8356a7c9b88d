/*
 * Carries no data; dispatchTo casts the handler to the pausing handler interface and calls
 * onPausing with this event.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when the video is about to pause.
 */
public class VideoEvents$PausingEvent extends TypedEvent<VideoEvents$PausingEvent$Handler> {
  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((VideoEvents$PausingEvent$Handler) handler).onPausing(this);
  }
}
