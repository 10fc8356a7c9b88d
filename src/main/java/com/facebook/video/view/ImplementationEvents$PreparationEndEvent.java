/*
 * Preparation-end event with no fields of its own, shared through the static instance. dispatchTo
 * casts the handler to the preparation-end type and calls onPreparationEnd, so a handler of
 * another type throws ClassCastException.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

public class ImplementationEvents$PreparationEndEvent extends TypedEvent<ImplementationEvents$PreparationEndEvent$Handler> {
  public static ImplementationEvents$PreparationEndEvent instance = new ImplementationEvents$PreparationEndEvent();

  public final void dispatchTo(TypedHandler handler) {
    dispatch((ImplementationEvents$PreparationEndEvent$Handler) handler);
  }

  private static void dispatch(ImplementationEvents$PreparationEndEvent$Handler handler) {
    handler.onPreparationEnd();
  }
}
