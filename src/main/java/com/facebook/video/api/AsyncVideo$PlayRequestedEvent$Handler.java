/*
 * The handler the bus calls with each play request event.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface AsyncVideo$PlayRequestedEvent$Handler extends TypedHandler {
  void onPlayRequested(AsyncVideo$PlayRequestedEvent event);
}
