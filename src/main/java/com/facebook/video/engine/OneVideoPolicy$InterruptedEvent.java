/*
 * Event posted on a video's bus when another video starts in its place; its dispatchTo calls no
 * handler.
 */
package com.facebook.video.engine;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

public class OneVideoPolicy$InterruptedEvent extends TypedEvent {
  public final void dispatchTo(TypedHandler handler) {
  }
}
