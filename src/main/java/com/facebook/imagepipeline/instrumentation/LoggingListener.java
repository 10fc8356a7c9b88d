/*
 * Writes each image request and stage callback of the pipeline to the debug log, stamping every
 * line with the current reading of the injected clock. Routine progress is logged at verbose
 * level, and only when that level is enabled. Stage and request failures are always logged as
 * warnings. One shared instance is created lazily through the injector by getInstance.
 */
package com.facebook.imagepipeline.instrumentation;

import android.util.Log;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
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
public class LoggingListener implements ProgressListener {
  private static volatile LoggingListener sInstance;
  private static final Class<?> TAG = LoggingListener.class;

  /**
   * Read with now() for the time field of every message. createInstance supplies it from the
   * realtime-since-boot clock provider.
   */
  private final MonotonicClock mClock;

  private static LoggingListener createInstance(InjectorLike injector) {
    return new LoggingListener(RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public LoggingListener(MonotonicClock clock) {
    mClock = clock;
  }

  public static LoggingListener getInstance(@Nullable InjectorLike injector) {
    // Same lazy, double-checked creation as the other singletons here. The lock is taken only
    // while the instance is null, and a null injector leaves it null.
    if (sInstance == null) {
      synchronized (LoggingListener.class) {
        if (sInstance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            // Scope state is restored in the outer finally and the singleton scope is exited in
            // the inner one, so both are unwound even if construction throws.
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

  @Override
  public final void onRequestSubmit(
      String requestId,
      CallerContext callerContext,
      RequestContext requestContext,
      Request imageRequest) {
    // The level check comes first so that, when verbose logging is off, the clock is not read and
    // none of the context or request getters are called.
    if (BLog.isEnabled(Log.VERBOSE)) {
      // callerContext, requestContext and imageRequest must be non-null here, since their getters
      // are called directly.
      BLog.verbose(
          TAG,
          "time %d: onRequestSubmit: {requestId: %s, callerContext: %s[%s], isPrefetch: %b, uri: %s}",
          mClock.now(),
          requestId,
          callerContext.getName(),
          callerContext.getTag(),
          requestContext.isPrefetch(),
          imageRequest.getUri());
    }
  }

  @Override
  public final void onStageSubmit(String requestId, String producerName) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(TAG, "time %d: onStageSubmit: {requestId: %s, stage: %s}", mClock.now(), requestId, producerName);
    }
  }

  @Override
  public final void onStageSuccess(
      String requestId,
      String producerName,
      long elapsedTime,
      @Nullable ImmutableMap<String, String> extraMap) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      // extraMap may be null; it is passed to the formatter unchanged.
      BLog.verbose(
          TAG,
          "time %d: onStageSuccess: {requestId: %s, stage: %s, elapsedTime: %d ms, extraMap: %s}",
          mClock.now(),
          requestId,
          producerName,
          elapsedTime,
          extraMap);
    }
  }

  @Override
  public final void onStageFailure(
      String requestId,
      String producerName,
      long elapsedTime,
      Throwable throwable) {
    // Logged at warning level with no level check, so failures appear even when verbose output is
    // off. throwable must be non-null because toString is called on it.
    BLog.warning(
        TAG,
        "time %d: onStageFailure: {requestId: %s, stage: %s, elapsedTime: %d ms, throwable: %s}",
        mClock.now(),
        requestId,
        producerName,
        elapsedTime,
        throwable.toString());
  }

  @Override
  public final void onStageCancellation(
      String requestId,
      String producerName,
      long elapsedTime,
      boolean successful) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          TAG,
          "time %d: onStageCancellation: {requestId: %s, stage: %s, elapsedTime: %d ms, success: %s}",
          mClock.now(),
          requestId,
          producerName,
          elapsedTime,
          Boolean.toString(successful));
    }
  }

  @Override
  public final void onRequestSuccess(String requestId, long elapsedTime) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          TAG,
          "time %d: onRequestSuccess: {requestId: %s, elapsedTime: %d ms}",
          mClock.now(),
          requestId,
          elapsedTime);
    }
  }

  @Override
  public final void onRequestFailure(String requestId, long elapsedTime, Throwable throwable) {
    // Like stage failures, request failures skip the verbose check and always log a warning.
    BLog.warning(
        TAG,
        "time %d: onRequestFailure: {requestId: %s, elapsedTime: %d ms, throwable: %s}",
        mClock.now(),
        requestId,
        elapsedTime,
        throwable.toString());
  }

  @Override
  public final void onRequestCancellationBegin(String requestId, long elapsedTime) {
    // Cancellation begin and completion are both logged, so a cancelled request produces two
    // lines, each with its own elapsed time.
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          TAG,
          "time %d: onRequestCancellationBegin: {requestId: %s, elapsedTime: %d ms}",
          mClock.now(),
          requestId,
          elapsedTime);
    }
  }

  @Override
  public final void onRequestCancellationCompletion(String requestId, long elapsedTime) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          TAG,
          "time %d: onRequestCancellationCompletion: {requestId: %s, elapsedTime: %d ms}",
          mClock.now(),
          requestId,
          elapsedTime);
    }
  }
}
