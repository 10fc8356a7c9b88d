/*
 * The handler the bus calls for a dropped play request.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedHandler;

public interface AsyncVideo$PlayCancelledEvent$Handler extends TypedHandler {
  void onPlayCancelled(AsyncVideo$PlayCancelledEvent event);
}
