/*
 * Handler called with no arguments when allocation begins.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedHandler;

public interface ImplementationEvents$AllocationBeginEvent$Handler extends TypedHandler {
  void onAllocationBegin();
}
