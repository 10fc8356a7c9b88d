/*
 * Handler called with no arguments when allocation ends.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedHandler;

public interface ImplementationEvents$AllocationEndEvent$Handler extends TypedHandler {
  void onAllocationEnd();
}
