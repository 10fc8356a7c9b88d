/*
 * Receives the buffering-progress event, with its percent, when the bus dispatches it to this
 * handler.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface VideoEvents$BufferingUpdatedEvent$Handler extends TypedHandler {
  void onBufferingUpdated(VideoEvents$BufferingUpdatedEvent event);
}
