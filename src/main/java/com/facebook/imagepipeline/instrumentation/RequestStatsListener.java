/*
 * Counts image request and stage outcomes in the shared RequestStatsCounters, but only while
 * PipelineInstrumentationStatus reports YES. Request-level callbacks bump fixed counter names.
 * Stage callbacks build the name from the producer name plus an outcome suffix, so each producer
 * gets its own set of counters. All callbacks are synchronized on the listener, so counter updates
 * from concurrent requests run one at a time.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.imagepipeline.module.PipelineInstrumentationStatusMethodAutoProvider;
import com.facebook.imagepipeline.orchestrator.ProgressListener;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RequestStatsListener implements ProgressListener {

  private static volatile RequestStatsListener sInstance;

  private final PipelineInstrumentationStatus mInstrumentationStatus;
  private final RequestStatsCounters mCounters;

  private static RequestStatsListener createInstance(
      InjectorLike injector) {
    // Both dependencies come through the injector. The counters are the same instance the periodic
    // reporter reads when it builds its event.
    return new RequestStatsListener(
        PipelineInstrumentationStatusMethodAutoProvider.getInstance(injector),
        RequestStatsCounters.getInstance(injector));
  }

  public static RequestStatsListener getInstance(
      @Nullable InjectorLike injector) {
    // Lazy double-checked creation as in the other listeners. A null injector with no instance yet
    // returns null.
    if (sInstance == null) {
      synchronized (RequestStatsListener.class) {
        if (sInstance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScopeSetState = scopeSet.saveState();
            try {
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

  @Inject
  public RequestStatsListener(
      PipelineInstrumentationStatus instrumentationStatus,
      RequestStatsCounters counters) {
    mInstrumentationStatus = instrumentationStatus;
    mCounters = counters;
  }

  @Override
  public final synchronized void onRequestSubmit(
      String requestId,
      CallerContext callerContext,
      RequestContext requestContext,
      Request imageRequest) {
    // The status is checked on every callback. With NO or UNSET the submission is not counted, now
    // or later.
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mCounters.incrementCounter("request_submitted", 1L);
    }
  }

  @Override
  public final synchronized void onStageSubmit(
      String requestId,
      String producerName) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      // For a producer named DecodeProducer this adds one to DecodeProducer_submitted. Names are
      // used as given, so producers with the same name share counters.
      mCounters.incrementCounter(producerName + "_submitted", 1L);
    }
  }

  @Override
  public final synchronized void onStageSuccess(String requestId, String producerName, long elapsedTime,
      @Nullable ImmutableMap<String, String> extraMap) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mCounters.incrementCounter(producerName + "_successful", 1L);
    }
  }

  @Override
  public final synchronized void onStageFailure(
      String requestId,
      String producerName,
      long elapsedTime,
      Throwable throwable) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mCounters.incrementCounter(producerName + "_failed", 1L);
    }
  }

  @Override
  public final synchronized void onStageCancellation(
      String requestId,
      String producerName,
      long elapsedTime,
      boolean successful) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mCounters.incrementCounter(producerName + "_cancelled", 1L);
    }
  }

  @Override
  public final synchronized void onRequestSuccess(String requestId, long elapsedTime) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mCounters.incrementCounter("request_successful", 1L);
    }
  }

  @Override
  public final synchronized void onRequestFailure(String requestId, long elapsedTime, Throwable throwable) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      mCounters.incrementCounter("request_failed", 1L);
    }
  }

  @Override
  public final synchronized void onRequestCancellationBegin(String requestId, long elapsedTime) {
    if (mInstrumentationStatus.getStatus() == TriState.YES) {
      // Cancellation is counted when it begins and completion is ignored, so each cancelled
      // request adds one to request_cancelled.
      mCounters.incrementCounter("request_cancelled", 1L);
    }
  }

  @Override
  public final synchronized void onRequestCancellationCompletion(String requestId, long elapsedTime) {
    //Ignore
  }
}
