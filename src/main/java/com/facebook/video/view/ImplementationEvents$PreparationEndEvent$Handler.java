/*
 * Handler called with no arguments when preparation ends.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedHandler;

public interface ImplementationEvents$PreparationEndEvent$Handler extends TypedHandler {
  void onPreparationEnd();
}
