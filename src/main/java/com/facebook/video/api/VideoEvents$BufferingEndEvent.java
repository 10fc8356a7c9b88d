/*
 * The event carries no data. dispatchTo casts the handler to
 * VideoEvents$BufferingEndEvent$Handler, so a handler of another type throws ClassCastException.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when buffering is over and playback goes on.
 */
public class VideoEvents$BufferingEndEvent extends TypedEvent<VideoEvents$BufferingEndEvent$Handler> {

  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((VideoEvents$BufferingEndEvent$Handler) handler).onBufferingEnd(this);
  }
}
