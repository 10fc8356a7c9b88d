/*
 * Maps streamed request callbacks onto PerformanceLogger markers, each named and keyed by an id:
 * the request marker has a fixed name and the request id, and a producer's marker is named after
 * the producer and keyed by its sequence id. Successes end a marker; failures and cancellations
 * cancel it. shouldLog gates all of it on the logger being enabled, and extras are never asked
 * for. The shared instance is created lazily inside the injector's singleton scope.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.request.StreamedRequestListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Times a streamed request and each of its producers with performance markers: a request's marker
 * runs from its start to its success, a producer's from its start to its success; failures and
 * cancellations drop the marker.
 */
@Singleton
public class StreamedRequestPerfLoggingListener implements StreamedRequestListener {
  /**
   * One marker name for every request; the request id passed with it tells requests apart.
   */
  private static final String REQUEST_MARKER = "ImagePipelineStreamedRequest";

  /**
   * Volatile so the double-checked creation publishes a fully built listener.
   */
  private static volatile StreamedRequestPerfLoggingListener sInstance;

  private final PerformanceLogger mPerformanceLogger;

  @Inject
  public StreamedRequestPerfLoggingListener(PerformanceLogger performanceLogger) {
    mPerformanceLogger = performanceLogger;
  }

  public static StreamedRequestPerfLoggingListener getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (StreamedRequestPerfLoggingListener.class) {
        // With no instance and no injector nothing is built, and getInstance returns null.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is restored in the outer finally whether or not creation
          // succeeds.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The logger comes from the scope-aware injector while the singleton scope is
              // entered, and the scope is exited in the inner finally.
              sInstance = new StreamedRequestPerfLoggingListener(
                  PerformanceLoggerMethodAutoProvider.getInstance(injector.getScopeAwareInjector()));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Requests are timed only while performance logging is on.
   */
  public final boolean shouldLog(String requestId) {
    // The request id is not consulted, so either every request is timed or none is.
    return mPerformanceLogger.isEnabled();
  }

  @Override
  public final void onRequestStart(
      String requestId, CallerContext callerContext, RequestContext requestContext) {
    // This marker is ended by onRequestSuccess or cancelled by onRequestFailure or
    // onRequestCancellation, all with the same name and request id.
    mPerformanceLogger.startMarkerWithId(REQUEST_MARKER, requestId);
  }

  @Override
  public final void onProducerStart(String producerSequenceId, String producerName) {
    // Started with the producer's name and sequence id; the finish callbacks must pass the same
    // pair to end or cancel this marker.
    mPerformanceLogger.startMarkerWithId(producerName, producerSequenceId);
  }

  @Override
  public final void onProducerFinishWithSuccess(
      String producerSequenceId, String producerName, @Nullable ImmutableMap<String, String> extraMap) {
    // The extra map is ignored here; requiresExtraMap returns false so producers need not build
    // one for this listener.
    mPerformanceLogger.endMarkerWithId(producerName, producerSequenceId);
  }

  @Override
  public final void onProducerFinishWithFailure(
      String producerSequenceId,
      String producerName,
      Throwable throwable,
      @Nullable ImmutableMap<String, String> extraMap) {
    // Cancelled instead of ended, so only producers that succeed have their marker ended.
    mPerformanceLogger.cancelMarkerWithId(producerName, producerSequenceId);
  }

  @Override
  public final void onProducerFinishWithCancellation(
      String producerSequenceId, String producerName, @Nullable ImmutableMap<String, String> extraMap) {
    // A cancelled producer is treated like a failed one.
    mPerformanceLogger.cancelMarkerWithId(producerName, producerSequenceId);
  }

  @Override
  public final void onProducerEvent(String producerSequenceId, String producerName, String eventName) {
    // Events within a producer fall inside its marker and are not timed on their own.
  }

  @Override
  public final void onRequestSuccess(String requestId) {
    // Ends the request marker, the only outcome that does so.
    mPerformanceLogger.endMarkerWithId(REQUEST_MARKER, requestId);
  }

  @Override
  public final void onRequestFailure(String requestId, Throwable throwable) {
    // The throwable is not passed on; the marker is simply cancelled.
    mPerformanceLogger.cancelMarkerWithId(REQUEST_MARKER, requestId);
  }

  @Override
  public final void onRequestCancellation(String requestId) {
    mPerformanceLogger.cancelMarkerWithId(REQUEST_MARKER, requestId);
  }

  @Override
  public final void onRequestCompletion(String requestId) {
    // The request's marker was ended or dropped by the callback before this one.
  }

  @Override
  public final boolean requiresExtraMap() {
    // False lets producers skip building extras when this is the only listener that would read
    // them.
    return false;
  }
}
