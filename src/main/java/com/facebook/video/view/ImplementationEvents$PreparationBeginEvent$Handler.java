/*
 * Handler called with no arguments when preparation begins.
 */
package com.facebook.video.view;

import com.facebook.common.eventbus.TypedHandler;

public interface ImplementationEvents$PreparationBeginEvent$Handler extends TypedHandler {
  void onPreparationBegin();
}
