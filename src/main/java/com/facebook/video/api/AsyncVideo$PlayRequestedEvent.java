/*
 * Carries the requested start position, final once built. dispatchTo casts the handler to
 * AsyncVideo$PlayRequestedEvent$Handler, so a handler of another type throws ClassCastException.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when play is asked for, before the video has started; position is where it is to start (ms).
 */
public class AsyncVideo$PlayRequestedEvent extends TypedEvent<AsyncVideo$PlayRequestedEvent$Handler> {
  public final int position;

  public AsyncVideo$PlayRequestedEvent(int position) {
    this.position = position;
  }

  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((AsyncVideo$PlayRequestedEvent$Handler) handler).onPlayRequested(this);
  }
}
