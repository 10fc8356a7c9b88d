/*
 * Completes an operation once its underlying fetch ends, running on the completing thread. On
 * success it marks the image shared when the active future is a flagged shared future, then cleans
 * up, reports progress 90 and sets the result. On failure it cleans up and passes the exception
 * on.
 */
package com.facebook.ui.images.fetch;

import com.facebook.common.futures.SharedFutureHolder$SharedFuture;
import com.google.common.util.concurrent.FutureCallback;

class ImageFetcher$Operation$1 implements FutureCallback {
  final ImageFetcher$Operation operation;

  ImageFetcher$Operation$1(ImageFetcher$Operation operation) {
    this.operation = operation;
  }

  @Override
  public void onSuccess(Object value) {
    handleResult((FetchedImage) value);
  }

  private void handleResult(FetchedImage value) {
    // This check must come before release, which clears activeFuture.
    if (operation.activeFuture != null
        && operation.activeFuture instanceof SharedFutureHolder$SharedFuture
        && ((SharedFutureHolder$SharedFuture) operation.activeFuture).shared) {
      FetchedImage$Builder builder = new FetchedImage$Builder(value);
      builder.markShared();
      value = builder.build();
    }
    operation.release();
    if (operation.params.progressListener != null) {
      operation.params.progressListener.onProgress(90);
    }
    operation.resultFuture.set(value);
  }

  @Override
  public void onFailure(Throwable t) {
    operation.release();
    operation.resultFuture.setException(t);
  }
}
