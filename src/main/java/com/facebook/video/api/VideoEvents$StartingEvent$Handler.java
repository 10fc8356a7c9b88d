/*
 * Receives the starting event when the bus dispatches it to this handler.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface VideoEvents$StartingEvent$Handler extends TypedHandler {
  void onStarting(VideoEvents$StartingEvent event);
}
