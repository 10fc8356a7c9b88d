/*
 * Allocation-end event with no fields of its own, shared through the static instance. dispatchTo
 * casts the handler to the allocation-end type and calls onAllocationEnd, so a handler of another
 * type throws ClassCastException.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

public class ImplementationEvents$AllocationEndEvent extends TypedEvent<ImplementationEvents$AllocationEndEvent$Handler> {
  public static ImplementationEvents$AllocationEndEvent instance = new ImplementationEvents$AllocationEndEvent();

  public final void dispatchTo(TypedHandler handler) {
    dispatch((ImplementationEvents$AllocationEndEvent$Handler) handler);
  }

  private static void dispatch(ImplementationEvents$AllocationEndEvent$Handler handler) {
    handler.onAllocationEnd();
  }
}
