/*
 * Preparation-begin event with no fields of its own, shared through the static instance.
 * dispatchTo casts the handler to the preparation-begin type and calls onPreparationBegin, so a
 * handler of another type throws ClassCastException.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

public class ImplementationEvents$PreparationBeginEvent extends TypedEvent<ImplementationEvents$PreparationBeginEvent$Handler> {
  public static ImplementationEvents$PreparationBeginEvent instance = new ImplementationEvents$PreparationBeginEvent();

  public final void dispatchTo(TypedHandler handler) {
    dispatch((ImplementationEvents$PreparationBeginEvent$Handler) handler);
  }

  private static void dispatch(ImplementationEvents$PreparationBeginEvent$Handler handler) {
    handler.onPreparationBegin();
  }
}
