/*
 * Creates ThumbnailSource objects when only a queue size is known at the call site, resolving
 * every other constructor argument through static getInstance lookups that use this provider as
 * the injector.
 */
package com.facebook.photos.thumbnailsource;

import com.facebook.bitmaps.ThumbnailMaker;
import com.facebook.common.cpu.ProcessorInfoUtil;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.ExecutorService_BackgroundExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.executors.ListeningExecutorService_ForegroundExecutorServiceMethodAutoProvider;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;

import java.util.concurrent.ExecutorService;

/**
 * Builds a ThumbnailSource with the caller's queue size; all other dependencies are resolved
 * through this provider.
 */
public class ThumbnailSourceProvider extends AbstractAssistedProvider<ThumbnailSource> {
  /**
   * maxQueueSize bounds both queues and is unboxed in the constructor, so passing null throws.
   */
  public final ThumbnailSource createThumbnailSource(Integer maxQueueSize) {
    // Each call builds a new source, but both experiment managers come from singletons; the
    // constructor reads isEnabled on each, and the priority manager logs an exposure on every such
    // call, so each creation counts as one. The cache helper is obtained without the injector and
    // is a new object per call. The default and foreground executors are listening executor
    // services cast down to ExecutorService.
    return new ThumbnailSource(
        ImageCacheMethodAutoProvider.getImageCache(this),
        maxQueueSize,
        (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(this),
        ExecutorService_BackgroundExecutorServiceMethodAutoProvider.getInstance(this),
        (ExecutorService) ListeningExecutorService_ForegroundExecutorServiceMethodAutoProvider.getInstance(this),
        ThumbnailMaker.getInstance(this),
        (SequenceLogger) SequenceLoggerImpl.getInstance(this),
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(this),
        ThumbnailSourceThreadsQEManager.getInstance(this),
        ThumbnailSourcePriorityQEManager.getInstance(this),
        ThumbnailSourceCacheUtil.getInstance(),
        ProcessorInfoUtil.getInstance(this),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(this));
  }
}
