/*
 * Downloads image bytes for a payload's URI on the image network executor and returns a future
 * holding a closeable reference to a pooled buffer, plus string extras. execute casts its input to
 * a payload and calls fetchBytes. fetchBytes wraps a callable with the queue-time tracking factory
 * and hands it to the synchronizer, keyed by image URI, to run on executorService. The callable
 * runs fetchFromNetwork, which builds a referrer and calls the fetch image handler with a download
 * handler bound to this operation, releasing the buffer if the thread was interrupted.
 * buildResultExtras then records the content length and, unless it is NOT_IN_GK, the CDN header
 * response.
 */
package com.facebook.imagepipeline.operations;

import android.net.Uri;

import com.facebook.cdn.handler.CdnHeaderResponse;
import com.facebook.common.executors.ImageNetworkRequestExecutor;
import com.facebook.common.executors.ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider;
import com.facebook.common.executors.QueueTimeTrackingCallableFactory;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.config.application.FbAppType;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.ConcurrentComputationSynchronizer;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.ui.images.fetch.DefaultFetchImageHandler;
import com.facebook.ui.images.fetch.ImageReferrer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Asynchronously fetches an image from the network
 */
@Singleton
@DoNotStrip
public class NetworkFetchOperation implements Operation {

  @Override
  public final ListenableFuture execute(
      Object unused,
      Object input,
      Priority priority) {
    // The first argument and the priority are ignored, so priority has no effect on when the
    // network request runs.
    return fetchBytes((NetworkFetchOperation$Payload) input);
  }

  private NetworkFetchOperation$PooledByteBufferWithExtras fetchFromNetwork(
      NetworkFetchOperation$Payload payload) throws Exception {
    NetworkFetchOperation$FetchImageFromUriDownloadHandler imageHandler =
        new NetworkFetchOperation$FetchImageFromUriDownloadHandler(this);
    BLog.verbose(
        "NetworkFetchOperation",
        "About to request %s from network",
        payload.imageUri.toString());
    // The referrer carries the app name and a one-element list holding the payload's top-level
    // value; Guava's ImmutableList.of rejects null, so a null currentTopLevel throws here before
    // any request.
    ImageReferrer referrer = new ImageReferrer(
        appType.getAppName(),
        ImmutableList.of(payload.currentTopLevel));
    NetworkFetchOperation$PooledByteBufferWithExtras result =
        fetchImageHandler.fetchImage(
            payload.imageUri,
            payload.cacheKey,
            referrer,
            imageHandler);
    BLog.verbose(
        "NetworkFetchOperation",
        "Successfully got %d bytes from network for %s",
        result.pooledByteBuffer.size(),
        payload.imageUri.toString());
    // Release the buffer if this thread was interrupted during the fetch
    if (Thread.interrupted()) {
      BLog.verbose(
          "NetworkFetchOperation",
          "Host thread was interrupted, releasing PooledByteBuffer for %s",
          payload.imageUri.toString());
      // Closing before throwing returns the pooled memory instead of leaving it held by a result
      // nobody will receive. Thread.interrupted also clears the flag, so the InterruptedException
      // is the only remaining signal of the interrupt.
      result.pooledByteBuffer.close();
      throw new InterruptedException();
    }
    return result;
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>>
      fetchBytes(final NetworkFetchOperation$Payload payload) {
    // The synchronizer is keyed by the image URI, not the cache key. Exceptions from
    // fetchFromNetwork propagate out of call rather than being logged and swallowed as in the
    // memory cache read.
    return synchronizer.compute(
        payload.imageUri,
        queueTimeTrackingCallableFactory.wrap(
            new Callable<ResultWithExtra<CloseableReference<PooledByteBuffer>>>() {
              @Override
              public ResultWithExtra<CloseableReference<PooledByteBuffer>> call() throws Exception {
                NetworkFetchOperation$PooledByteBufferWithExtras input = fetchFromNetwork(payload);
                // The content length is the buffer size; for a 20480-byte download the extra
                // becomes "20480".
                ImmutableMap<String, String> extras = buildResultExtras(
                    input.pooledByteBuffer.size(),
                    input.cdnHeaderResponse);
                // The buffer is wrapped in a CloseableReference only after the fetch has succeeded
                // and passed the interrupt check.
                return ResultWithExtra.withExtra(
                    CloseableReference.of(input.pooledByteBuffer), extras);
              }
            }),
        executorService);
  }

  private final QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory;
  private final FbAppType appType;
  private final DefaultFetchImageHandler fetchImageHandler;
  private final ListeningExecutorService executorService;
  /**
   * Package-visible, unlike the other dependencies, which stay private.
   */
  final PooledByteBufferFactory pooledByteBufferFactory;

  /**
   * Created per instance, so all fetches sharing this singleton go through one synchronizer.
   */
  private final ConcurrentComputationSynchronizer<Uri, PooledByteBuffer> synchronizer =
      new ConcurrentComputationSynchronizer<Uri, PooledByteBuffer>();

  @Inject
  public NetworkFetchOperation(
      @ImageNetworkRequestExecutor ListeningExecutorService executorService,
      DefaultFetchImageHandler fetchImageHandler,
      PooledByteBufferFactory pooledByteBufferFactory,
      FbAppType appType,
      QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory) {
    this.executorService = executorService;
    this.fetchImageHandler = fetchImageHandler;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.appType = appType;
    this.queueTimeTrackingCallableFactory = queueTimeTrackingCallableFactory;
  }

  /**
   * With 1024 bytes and NOT_IN_GK the map is just result_content_length=1024; with any other value
   * its enum name is put under cdnHeaderResponse first. A null response is not NOT_IN_GK, so
   * calling name() on it throws NullPointerException.
   */
  static ImmutableMap<String, String> buildResultExtras(
      long contentLength,
      CdnHeaderResponse cdnHeaderResponse) {
    ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
    if (cdnHeaderResponse != CdnHeaderResponse.NOT_IN_GK) {
      builder.put("cdnHeaderResponse", cdnHeaderResponse.name());
    }
    builder.put("result_content_length", String.valueOf(contentLength));
    return builder.build();
  }

  private static volatile NetworkFetchOperation instance;

  /**
   * Same lazy, double-checked creation as the other operations: a null injector with no instance
   * yet returns null.
   */
  public static NetworkFetchOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkFetchOperation.class) {
        if (instance == null && injector != null) {
          ScopeSet $scopes = ScopeSet.get();
          byte $previousScopeSetId = $scopes.enter();
          try {
            InjectorThreadStack $injectorThreadStack = 
                injector.getInstance(SingletonScope.class)
                    .enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($injectorThreadStack);
            }
          } finally {
            $scopes.restore($previousScopeSetId);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Most dependencies come from their own getInstance methods on the scope-aware injector;
   * FbAppType is requested from the injector directly.
   */
  private static NetworkFetchOperation createInstance(InjectorLike injector) {
    return new NetworkFetchOperation(
      ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider.getInstance(injector),
      DefaultFetchImageHandler.getInstance(injector),
      NativePooledByteBufferFactory.getInstance(injector),
      injector.getInstance(FbAppType.class),
      QueueTimeTrackingCallableFactory.getInstance(injector));
  }
}
