/*
 * Gives listeners the video's bus and lets callers pause it, naming the reason as a
 * TriggerTypeReason.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.video.engine.texview.TriggerTypeReason;

/**
 * A playable video of the new video API: it posts its events on its own bus and can be paused
 * for a reason.
 */
public interface Video<T> {
  TypedEventBus getEventBus();

  void pause(TriggerTypeReason reason);
}
