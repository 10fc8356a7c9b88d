/*
 * The handler the bus calls when buffering ends.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface VideoEvents$BufferingEndEvent$Handler extends TypedHandler {
  void onBufferingEnd(VideoEvents$BufferingEndEvent event);
}
