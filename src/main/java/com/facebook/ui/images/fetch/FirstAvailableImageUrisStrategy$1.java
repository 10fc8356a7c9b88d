/*
 * Receives the outcome of fetching one candidate URI in a first-available chain and decides
 * whether to try the next URI or finish the shared result future. A result with neither a decoded
 * image nor raw data counts as a miss and moves the chain on while the shared iterator still has
 * URIs. The last miss, any hit and any exception each end the performance marker the strategy
 * started. Its fields are the chain state passed along from
 * FirstAvailableImageUrisStrategy.fetchNext.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.debug.log.BLog;
import com.facebook.performancelogger.MarkerConfig;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.Map;

class FirstAvailableImageUrisStrategy$1 implements FutureCallback {
  final FirstAvailableImageUrisStrategy strategy;
  final Uri operation;
  final FetchImageParams params;
  final MarkerConfig markerConfig;
  final int index;
  final SettableFuture future;
  final Iterator iterator;
  final UrlImageFetchParams fetchParams;
  final UrlImageFetcher$StrategyCallback callback;

  FirstAvailableImageUrisStrategy$1(
      FirstAvailableImageUrisStrategy strategy,
      Uri operation,
      FetchImageParams params,
      MarkerConfig markerConfig,
      int index,
      SettableFuture future,
      Iterator iterator,
      UrlImageFetchParams fetchParams,
      UrlImageFetcher$StrategyCallback callback) {
    this.strategy = strategy;
    this.operation = operation;
    this.params = params;
    this.markerConfig = markerConfig;
    this.index = index;
    this.future = future;
    this.iterator = iterator;
    this.fetchParams = fetchParams;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object fetchedImage) {
    handleResult((FetchedImage) fetchedImage);
  }

  private void handleResult(FetchedImage fetchedImage) {
    // Example with candidates a and b: a returns empty while the iterator still has b, so b is
    // fetched with index 1. If b is also empty, the iterator is spent and b's empty result
    // completes the future.
    if (fetchedImage.getImage() == null && fetchedImage.getRawData() == null) {
      if (iterator.hasNext()) {
        strategy.fetchNext(
            iterator,
            fetchParams,
            callback,
            future,
            markerConfig,
            index + 1);
      } else {
        future.set(fetchedImage);
        MarkerConfig endMarker = new MarkerConfig(markerConfig);
        Map<String, String> extras = endMarker.getExtras();
        // The extras record which candidate ended the chain and its scheme, with success set to 0
        // and the last result's error.
        FirstAvailableImageUrisStrategy.putMarkerExtras(index, operation, extras);
        extras.put("success", "0");
        extras.put("error", fetchedImage.getError().toString());
        strategy.performanceLogger.endMarker(endMarker);
      }
    } else {
      BLog.verbose(
          FirstAvailableImageUrisStrategy.logSource,
          "Successfully fetched image for %s (%s)",
          operation,
          params.getProcessedCacheKey());
      // A hit ends the chain at once, and later URIs are never fetched.
      MarkerConfig endMarker = new MarkerConfig(markerConfig);
      Map<String, String> extras = endMarker.getExtras();
      FirstAvailableImageUrisStrategy.putMarkerExtras(index, operation, extras);
      extras.put("success", "1");
      strategy.performanceLogger.endMarker(endMarker);
      future.set(fetchedImage);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    // An exception ends the whole chain. Unlike an empty result, it does not fall through to the
    // next URI.
    future.setException(t);
    MarkerConfig endMarker = new MarkerConfig(markerConfig);
    Map<String, String> extras = endMarker.getExtras();
    FirstAvailableImageUrisStrategy.putMarkerExtras(index, operation, extras);
    extras.put("exception", t.getClass().getSimpleName());
    strategy.performanceLogger.endMarker(endMarker);
  }
}
