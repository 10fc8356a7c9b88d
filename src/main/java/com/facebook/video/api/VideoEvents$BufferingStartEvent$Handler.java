/*
 * Receives the buffering-start event when the bus dispatches it to a handler registered for it.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface VideoEvents$BufferingStartEvent$Handler extends TypedHandler {
  void onBufferingStart(VideoEvents$BufferingStartEvent event);
}
