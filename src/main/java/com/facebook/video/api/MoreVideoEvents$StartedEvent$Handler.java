/*
 * The handler the bus calls once playback has really started.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface MoreVideoEvents$StartedEvent$Handler extends TypedHandler {
  void onStarted(MoreVideoEvents$StartedEvent event);
}
