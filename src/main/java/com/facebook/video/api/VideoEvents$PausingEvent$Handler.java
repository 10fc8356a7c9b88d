/*
 * Receives the pausing event when the bus dispatches it to this handler.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface VideoEvents$PausingEvent$Handler extends TypedHandler {
  void onPausing(VideoEvents$PausingEvent event);
}
