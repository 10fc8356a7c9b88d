/*
 * Allocation-begin event with no fields of its own, shared through the static instance. dispatchTo
 * casts the handler to the allocation-begin type and calls onAllocationBegin, so a handler of
 * another type throws ClassCastException.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

public class ImplementationEvents$AllocationBeginEvent extends TypedEvent<ImplementationEvents$AllocationBeginEvent$Handler> {
  public static ImplementationEvents$AllocationBeginEvent instance = new ImplementationEvents$AllocationBeginEvent();

  public final void dispatchTo(TypedHandler handler) {
    dispatch((ImplementationEvents$AllocationBeginEvent$Handler) handler);
  }

  private static void dispatch(ImplementationEvents$AllocationBeginEvent$Handler handler) {
    handler.onAllocationBegin();
  }
}
