/*
 * Fetches an image that can come from any of several candidate URIs, taking the first one that
 * yields data. findCachedImage checks the cache for each candidate in order and returns the first
 * hit. fetchImage starts a performance marker and begins a chain: fetchNext fetches one candidate,
 * and FirstAvailableImageUrisStrategy$1 either calls fetchNext again for the next candidate or
 * completes the returned future. Each candidate is fetched with the request's settings under its
 * own URI, and the chain's callbacks run on the UI-thread executor.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.performancelogger.MarkerConfig;
import com.facebook.performancelogger.MarkerType;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.ui.images.cache.CachedImage;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * An Strategy for FirstAvailableImageUris, see UrlImageFetcher
 */
public class FirstAvailableImageUrisStrategy implements UrlImageFetcher$FetchStrategy {
  static final Class<?> logSource = FirstAvailableImageUrisStrategy.class;

  private final Executor uiExecutor;
  final PerformanceLogger performanceLogger;

  /**
   * Builds a strategy from the injector's performance logger and UI-thread executor. getInstance
   * does this on every call, so instances are not shared.
   */
  private static FirstAvailableImageUrisStrategy createFromInjector(
      InjectorLike injector) {
    return new FirstAvailableImageUrisStrategy(
        PerformanceLoggerMethodAutoProvider.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  public static FirstAvailableImageUrisStrategy getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Inject
  FirstAvailableImageUrisStrategy(
      PerformanceLogger performanceLogger,
      @ForUiThread Executor uiExecutor) {
    this.performanceLogger = performanceLogger;
    this.uiExecutor = uiExecutor;
  }

  @Override
  public final CachedImage findCachedImage(
      UrlImageFetchParams fetchParams,
      int width,
      int height,
      UrlImageFetcher$StrategyCallback callback) {
    FetchImageParams params = fetchParams.params;
    // Only params built from a FirstAvailableImageUris can pass this check; any others throw here.
    Preconditions.checkNotNull(params.getFirstAvailableUris());
    CachedImage cachedImage;
    // Example: with candidates a, b and c and only b cached, a is looked up and logged as a miss,
    // then b is returned, and c is never checked. A null return means no candidate is cached.
    for (Uri uri : params.getFirstAvailableUris().uris) {
      // The lookup key carries the request's type, options and processor key, and differs only in
      // the URI.
      FetchImageParams uriParams = FetchImageParams.newBuilder(uri).copyFrom(params).build();
      cachedImage = callback.getCachedImage(uriParams.getProcessedCacheKey(), fetchParams.getAnalyticsTag());
      if (cachedImage != null) {
        BLog.debug(
            logSource,
            "Found cached image for %s (%s)",
            uri,
            uriParams.getProcessedCacheKey());
        return cachedImage;
      }
      BLog.debug(
          logSource,
          "Failed to find cached image for %s (%s)",
          uri,
          uriParams.getProcessedCacheKey());
    }
    return null;
  }

  @Override
  public final ListenableFuture<FetchedImage> fetchImage(
      UrlImageFetchParams fetchParams,
      UrlImageFetcher$StrategyCallback callback) {
    FetchImageParams params = fetchParams.params;
    Preconditions.checkNotNull(params.getFirstAvailableUris());
    // This future is returned at once and completed later by the chain, with the first usable
    // result, the last empty one, or the first exception.
    SettableFuture<FetchedImage> result = SettableFuture.create();

    MarkerConfig markerConfig =
        new MarkerConfig("FirstAvailableImageUrisStrategy")
            .setExtras(buildMarkerExtras(fetchParams));
    markerConfig.setStartTime(markerConfig.getStartTime());
    // The marker is started here and ended only by the callback, once the chain settles.
    performanceLogger.startMarker(markerConfig);

    // Starting at index 0 needs at least one URI, which FirstAvailableImageUris guarantees by
    // rejecting an empty list.
    fetchNext(
        params.getFirstAvailableUris().uris.iterator(),
        fetchParams,
        callback,
        result,
        markerConfig,
        0);
    return result;
  }

  private static Map<String, String> buildMarkerExtras(UrlImageFetchParams fetchParams) {
    Map<String, String> extras = Maps.newHashMap();
    extras.put("feature", fetchParams.getAnalyticsTag().toString());
    return extras;
  }

  /**
   * Each step takes one URI from the iterator shared by the whole chain, so every step advances
   * the same iterator. uriIndex counts steps from 0 and is logged with each one.
   */
  final void fetchNext(
      final Iterator<Uri> uris,
      final UrlImageFetchParams fetchParams,
      final UrlImageFetcher$StrategyCallback callback,
      final SettableFuture<FetchedImage> result,
      final MarkerConfig markerConfig,
      final int uriIndex) {
    FetchImageParams params = fetchParams.params;
    // The callback recurses only when hasNext is true, and the first call relies on the list being
    // non-empty.
    Preconditions.checkState(uris.hasNext());
    final Uri operation = uris.next();
    BLog.verbose(logSource, "Fetching image for %s", operation);
    HashMap<String, String> extras = Maps.newHashMap();
    putMarkerExtras(uriIndex, operation, extras);
    // Marks the start of this candidate on the running marker, tagged with its index and scheme.
    performanceLogger.logMarkerEvent(
        "FirstAvailableImageUrisStrategy",
        markerConfig.getInstanceKey(),
        MarkerType.MARK,
        false,
        extras);
    final FetchImageParams uriParams = FetchImageParams.newBuilder(operation).copyFrom(params)
        .build();

    // Keeps the original tag context and progress listener, so every candidate reports to the same
    // listener.
    UrlImageFetchParams uriFetchParams =
        new UrlImageFetchParams(
            uriParams,
            fetchParams.tagContext,
            fetchParams.progressListener);
    ListenableFuture<FetchedImage> itemResult = callback.fetchImage(uriFetchParams);
    // Result handling runs on the UI-thread executor, so each following fetch is also started from
    // that thread.
    Futures.addCallback(
        itemResult,
        new FirstAvailableImageUrisStrategy$1(
            this,
            operation,
            uriParams,
            markerConfig,
            uriIndex,
            result,
            uris,
            fetchParams,
            callback),
        uiExecutor);
  }

  /**
   * Used by both the mark events and the end markers, so both carry the same two keys.
   */
  static void putMarkerExtras(int uriIndex, Uri uri, Map<String, String> extras) {
    extras.put("uri_index", String.valueOf(uriIndex));
    extras.put("schema", uri.getScheme());
  }

}
