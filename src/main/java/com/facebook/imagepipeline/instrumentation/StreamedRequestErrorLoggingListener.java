/*
 * Logs failures of streamed image requests as warnings and ignores every other callback. A
 * producer failure and a whole-request failure each write one warning line with the id, the stage
 * where there is one, and the throwable's text. All other listener methods have empty bodies, and
 * requiresExtraMap reports that no extra map is needed. One shared instance is created lazily by
 * getInstance.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.request.StreamedRequestListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StreamedRequestErrorLoggingListener implements StreamedRequestListener {

  private static volatile StreamedRequestErrorLoggingListener sInstance;

  private static StreamedRequestErrorLoggingListener createInstance() {
    return new StreamedRequestErrorLoggingListener();
  }

  @Inject
  public StreamedRequestErrorLoggingListener() {
  }

  /**
   * Follows the same lazy double-checked pattern as the other singletons, although construction
   * needs no dependencies. With a null injector and no instance yet, it returns null.
   */
  public static StreamedRequestErrorLoggingListener getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (StreamedRequestErrorLoggingListener.class) {
        if (sInstance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScopeSetState = scopeSet.saveState();
            try {
              InjectorThreadStack threadStack = injector.getInstance(
                  SingletonScope.class).enterScope();
              try {
                injector.getScopeAwareInjector();
                sInstance = createInstance();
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
  public final void onRequestStart(String requestId, CallerContext callerContext,
      RequestContext requestContext) {
  }

  @Override
  public final void onProducerStart(String producerSequenceId, String producerName) {
  }

  @Override
  public final void onProducerFinishWithSuccess(
      String producerSequenceId,
      String producerName,
      @Nullable ImmutableMap<String, String> extraMap) {
  }

  /**
   * Synchronized like onRequestFailure, so the two warning paths never run at the same time on
   * this listener. throwable must be non-null, since toString is called on it.
   */
  @Override
  public final synchronized void onProducerFinishWithFailure(
      String producerSequenceId,
      String producerName,
      Throwable throwable,
      @Nullable ImmutableMap<String, String> extraMap) {
    // The tag here is a fixed string rather than a class, and producerSequenceId is printed under
    // the requestId label.
    BLog.warning(
        "StreamedRequestErrorLoggingListener",
        "onProducerFinishWithFailure: {requestId: %s, stage: %s, throwable: %s}",
        producerSequenceId,
        producerName,
        throwable.toString());
  }

  @Override
  public final void onProducerFinishWithCancellation(
      String producerSequenceId,
      String producerName,
      @Nullable ImmutableMap<String, String> extraMap) {
  }

  @Override
  public final void onProducerEvent(String producerSequenceId, String producerName, String eventName) {
  }

  @Override
  public final void onRequestSuccess(String requestId) {
  }

  @Override
  public final synchronized void onRequestFailure(String requestId, Throwable throwable) {
    BLog.warning(
        "StreamedRequestErrorLoggingListener",
        "onRequestFailure: {requestId: %s, throwable: %s}",
        requestId,
        throwable.toString());
  }

  @Override
  public final void onRequestCancellation(String requestId) {
  }

  /**
   * Returns false for every request, telling the caller this listener needs no extra map.
   */
  @Override
  public final boolean requiresExtraMap() {
    return false;
  }

  @Override
  public final void onRequestCompletion(String requestId) {

  }
}
