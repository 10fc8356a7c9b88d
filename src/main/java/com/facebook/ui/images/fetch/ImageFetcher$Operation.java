/*
 * Runs one image fetch for ImageFetcher and bridges it to the future handed to the caller. start
 * creates that result future, begins a fetch marker and submits a request to the shared executor.
 * The underlying future stays in activeFuture until ImageFetcher$Operation$1 completes the result,
 * and ImageFetcher$Operation$2 cancels it if the caller cancels.
 */
package com.facebook.ui.images.fetch;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.performancelogger.MarkerConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

class ImageFetcher$Operation {
  final ImageFetcher fetcher;
  final UrlImageFetchParams params;

  SettableFuture<FetchedImage> resultFuture;
  ListenableFuture<FetchedImage> activeFuture;

  private MarkerConfig markerConfig;

  ImageFetcher$Operation(ImageFetcher fetcher, UrlImageFetchParams params) {
    this.fetcher = fetcher;
    this.params = params;
  }

  final SettableFuture<FetchedImage> start() {
    resultFuture = createResultFuture();
    // The marker starts before submit so it covers the whole fetch, and release ends it.
    markerConfig = fetcher.perfLogger.startFetchMarker(params.params.getUri());
    submit();
    return resultFuture;
  }

  private void submit() {
    // params.callerContext may be null
    CallerContext callerContext =
        params.getCallerContext() == null
            ? new CallerContext(getClass(), params.getAnalyticsTag().toString())
            : params.getCallerContext();

    // start calls submit only once, so activeFuture is still null here. A second submit without an
    // earlier release would throw.
    Preconditions.checkState(activeFuture == null,
        "Active future must be null before submitting for another");

    // The referrer names the app and one tag, which is the request's analytics tag.
    ImageReferrer referrer =
        new ImageReferrer(fetcher.appName, ImmutableList.of(params.getAnalyticsTag()));

    activeFuture =
        fetcher.executor
            .fetchImage(
                FetchImageRequest.newBuilder(params.params)
                    .setReferrer(referrer)
                    .setProgressListener(params.progressListener)
                    .setCallerContext(callerContext)
                    .build());
    Futures.addCallback(activeFuture, new ImageFetcher$Operation$1(this), MoreExecutors.directExecutor());
  }

  /**
   * Clears activeFuture and cleans up any resources it is holding onto
   */
  final void release() {
    activeFuture = null;
    // The marker is dropped only when the logger reports that it ended; otherwise it is kept.
    if (fetcher.perfLogger.endFetchMarker(markerConfig)) {
      markerConfig = null;
    }
  }

  /**
   * If there is a non-null active future, cancel it and set to null
   */
  final void cancelActive() {
    // The field is cleared before cancelling. The cancelled fetch then reaches $1.onFailure, whose
    // setException on the already-cancelled result future changes nothing for the caller.
    ListenableFuture activeFuture = this.activeFuture;
    this.activeFuture = null;
    if (activeFuture != null) {
      activeFuture.cancel(false);
    }
  }

  private SettableFuture<FetchedImage> createResultFuture() {
    SettableFuture<FetchedImage> future = SettableFuture.create();
    // The cancel hook is attached before the future is returned, so any cancel by the caller
    // reaches cancelActive.
    Futures.addCallback(future, new ImageFetcher$Operation$2(this, future), MoreExecutors.directExecutor());
    return future;
  }
}
