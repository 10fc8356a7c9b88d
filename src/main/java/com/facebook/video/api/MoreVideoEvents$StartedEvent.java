/*
 * Carries the actual start position, final once built. dispatchTo casts the handler to
 * MoreVideoEvents$StartedEvent$Handler, so a handler of another type throws ClassCastException.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when the video has really started playing; startPosition is where it started (ms).
 */
public class MoreVideoEvents$StartedEvent extends TypedEvent<MoreVideoEvents$StartedEvent$Handler> {
  public final int startPosition;

  public MoreVideoEvents$StartedEvent(int startPosition) {
    this.startPosition = startPosition;
  }

  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((MoreVideoEvents$StartedEvent$Handler) handler).onStarted(this);
  }
}
