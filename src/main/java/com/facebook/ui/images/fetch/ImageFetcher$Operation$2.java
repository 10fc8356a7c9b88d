/*
 * Watches an operation's result future so that a caller's cancel also cancels the underlying
 * fetch. Guava reports cancellation through onFailure, and the isCancelled check ignores ordinary
 * exceptions.
 */
package com.facebook.ui.images.fetch;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

class ImageFetcher$Operation$2 implements FutureCallback {
  final ImageFetcher$Operation operation;
  final SettableFuture future;

  ImageFetcher$Operation$2(ImageFetcher$Operation operation, SettableFuture future) {
    this.operation = operation;
    this.future = future;
  }

  @Override
  public void onSuccess(Object value) {}

  @Override
  public void onFailure(Throwable t) {
    if (future.isCancelled()) {
      operation.cancelActive();
    }
  }
}
