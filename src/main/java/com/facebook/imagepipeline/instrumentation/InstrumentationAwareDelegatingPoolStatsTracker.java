/*
 * Wraps another pool stats tracker and forwards pool events and stats to it only while the shared
 * PipelineInstrumentationStatus reports YES. The status is queried on every call, so forwarding
 * turns on or off as the status changes. Events that arrive while the status is NO or UNSET are
 * dropped, not queued.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.util.TriState;
import com.facebook.imagepipeline.common.BasePool;
import com.facebook.imagepipeline.common.PoolStatsTracker;

/**
 * Pool stats tracker that checks if instrumentation is enabled before delegating the stats to
 * delegate.
 *
 * <p>This class is thread-safe to the extent the delegate is thread-safe.
 */
public class InstrumentationAwareDelegatingPoolStatsTracker implements PoolStatsTracker {

  private final PipelineInstrumentationStatus mInstrumentationStatus;
  private final PoolStatsTracker mDelegate;

  public InstrumentationAwareDelegatingPoolStatsTracker(
      PipelineInstrumentationStatus instrumentationStatus, PoolStatsTracker delegate) {
    mInstrumentationStatus = instrumentationStatus;
    mDelegate = delegate;
  }

  @Override
  public final void onPoolInitialized(BasePool pool) {
    // Initialization is forwarded without checking the status, so the delegate always learns about
    // the pool even while instrumentation is off.
    mDelegate.onPoolInitialized(pool);
  }

  @Override
  public final void addStats(HoneyClientEvent event) {
    // Only YES adds stats. With NO or UNSET, the event gets no fields from this tracker.
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.addStats(event);
    }
  }

  @Override
  public final void onPoolSizeChanged(int newSize) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.onPoolSizeChanged(newSize);
    }
  }

  @Override
  public final void onPoolReset() {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.onPoolReset();
    }
  }

  @Override
  public final void onPoolCleared() {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.onPoolCleared();
    }
  }

  @Override
  public final void onPoolReleased(int sizeInBytes) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.onPoolReleased(sizeInBytes);
    }
  }

  @Override
  public final void onPoolAllocated(int sizeInBytes) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.onPoolAllocated(sizeInBytes);
    }
  }

  @Override
  public final void onPoolTrimmed(int trimmedSize) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mDelegate.onPoolTrimmed(trimmedSize);
    }
  }
}
