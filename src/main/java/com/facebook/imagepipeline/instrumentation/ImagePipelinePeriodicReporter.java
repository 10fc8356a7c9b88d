/*
 * Gathers image pipeline statistics into one analytics event for a periodic event reporter.
 * createEvent builds a HoneyClientEvent named by getCounterName. It then passes that event in turn
 * to the request counters, the image cache tracker, three pool trackers fetched from their
 * providers on each call, and the single byte array pool tracker, and each of these adds its own
 * stats to the same event. One process-wide instance is built lazily by getInstance through the
 * injector, inside singleton scope.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.logger.IAnalyticsPeriodicEventReporter;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.imagepipeline.common.BitmapPoolStatsTracker;
import com.facebook.imagepipeline.common.CommonByteArrayPoolStatsTracker;
import com.facebook.imagepipeline.common.NativeMemoryChunkPoolStatsTracker;
import com.facebook.imagepipeline.common.PoolStatsTracker;
import com.facebook.imagepipeline.module.PoolStatsTracker_BitmapPoolStatsTrackerMethodAutoProvider;
import com.facebook.imagepipeline.module.PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider;
import com.facebook.imagepipeline.module.PoolStatsTracker_NativeMemoryChunkPoolStatsTrackerMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Reports various values from Image pipeline once every 4 hours.
 *
 * This class is thread-safe
 */
@Singleton
public class ImagePipelinePeriodicReporter implements IAnalyticsPeriodicEventReporter {

  /**
   * Lazily created shared instance. It is volatile so that a thread passing the unlocked null
   * check in getInstance sees a fully constructed object.
   */
  private static volatile ImagePipelinePeriodicReporter sInstance;

  private final RequestStatsCounters mRequestStatsCounters;
  private final DefaultImageCacheStatsTracker mImageCacheStatsTracker;
  /**
   * The three pool trackers are kept as providers, not instances, so each one is looked up through
   * its provider every time createEvent runs.
   */
  private final Provider<PoolStatsTracker> mNativeMemoryChunkPoolStatsTrackerProvider;
  private final Provider<PoolStatsTracker> mCommonByteArrayPoolStatsTrackerProvider;
  private final Provider<PoolStatsTracker> mBitmapPoolStatsTrackerProvider;
  private final DefaultSingleByteArrayPoolStatsTracker mSingleByteArrayPoolStatsTracker;

  @Override
  public final long getReportIntervalMs() {
    // Four hours in milliseconds: 1000 * 60 * 60 * 4 = 14,400,000.
    return 1000L * 60L * 60L * 4L;
  }

  @Override
  public final boolean isReportingEnabled() {
    return false;
  }

  @Override
  public final String getCounterName() {
    return "image_pipeline_counters";
  }

  @Override
  public final synchronized HoneyAnalyticsEvent createEvent(long sequence, String session) {
    // The event name is the counter name, so the event is created as image_pipeline_counters.
    HoneyClientEvent event = new HoneyClientEvent(getCounterName());
    mRequestStatsCounters.addStats(event);
    mImageCacheStatsTracker.addStats(event);
    mNativeMemoryChunkPoolStatsTrackerProvider.get().addStats(event);
    mCommonByteArrayPoolStatsTrackerProvider.get().addStats(event);
    mBitmapPoolStatsTrackerProvider.get().addStats(event);
    mSingleByteArrayPoolStatsTracker.addStats(event);
    event.setTag(AnalyticsTag.MODULE_IMAGE_PIPELINE);
    return event;
  }

  private static ImagePipelinePeriodicReporter createInstance(
      InjectorLike injector) {
    // Dependencies come from the scope-aware injector handed over by getInstance.
    // RequestStatsCounters.getInstance returns the same shared counters that RequestStatsListener
    // increments.
    return new ImagePipelinePeriodicReporter(
        RequestStatsCounters.getInstance(injector),
        DefaultImageCacheStatsTracker.getInstance(injector),
        PoolStatsTracker_NativeMemoryChunkPoolStatsTrackerMethodAutoProvider
            .getProvider(injector),
        PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider
            .getProvider(injector),
        PoolStatsTracker_BitmapPoolStatsTrackerMethodAutoProvider
            .getProvider(injector),
        DefaultSingleByteArrayPoolStatsTracker.getInstance(injector));
  }

  public static ImagePipelinePeriodicReporter getInstance(@Nullable InjectorLike injector) {
    // The first check runs without the lock, so once the instance exists every call returns at
    // once. The second check under the class lock makes sure only one thread constructs it.
    if (sInstance == null) {
      synchronized (ImagePipelinePeriodicReporter.class) {
        if (sInstance == null) {
          // With a null injector and no instance yet, nothing is built and null is returned. A
          // later call with an injector can still create the instance.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            // The scope set state saved here is restored in the outer finally, so it is put back
            // even if entering the scope or construction throws.
            byte previousScopeSetState = scopeSet.saveState();
            try {
              // Construction runs inside the singleton scope entered here. The returned thread
              // stack must be passed to exitScope, which the inner finally does even on failure.
              InjectorThreadStack threadStack = injector.getInstance(
                  SingletonScope.class).enterScope();
              try {
                sInstance = createInstance(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restoreState(previousScopeSetState);
            }
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Used both by injection and by createInstance. It only stores its collaborators, so no stats
   * are read until createEvent runs.
   */
  @Inject
  public ImagePipelinePeriodicReporter(
      RequestStatsCounters requestStatsCounters,
      DefaultImageCacheStatsTracker imageCacheStatsTracker,
      @NativeMemoryChunkPoolStatsTracker Provider<PoolStatsTracker> nativeMemoryChunkPoolStatsTrackerProvider,
      @CommonByteArrayPoolStatsTracker Provider<PoolStatsTracker> commonByteArrayPoolStatsTrackerProvider,
      @BitmapPoolStatsTracker Provider<PoolStatsTracker> bitmapPoolStatsTrackerProvider,
      DefaultSingleByteArrayPoolStatsTracker singleByteArrayPoolStatsTracker) {
    mRequestStatsCounters = requestStatsCounters;
    mImageCacheStatsTracker = imageCacheStatsTracker;
    mNativeMemoryChunkPoolStatsTrackerProvider = nativeMemoryChunkPoolStatsTrackerProvider;
    mCommonByteArrayPoolStatsTrackerProvider = commonByteArrayPoolStatsTrackerProvider;
    mBitmapPoolStatsTrackerProvider = bitmapPoolStatsTrackerProvider;
    mSingleByteArrayPoolStatsTracker = singleByteArrayPoolStatsTracker;
  }
}
