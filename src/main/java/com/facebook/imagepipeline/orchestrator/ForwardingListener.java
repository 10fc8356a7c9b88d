/*
 * Fans each Listener event out to a fixed list of listeners, so several observers can sit behind
 * the one listener a request holds. ProgressListenerToListenerAdapter builds one this way from the
 * progress listener set. Every method forwards its arguments unchanged, in list order.
 */
package com.facebook.imagepipeline.orchestrator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.request.Request;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * Passes every call on to each of its listeners, in order.
 */
public class ForwardingListener implements Listener {
  /**
   * Fixed at construction. ImmutableList.copyOf copies the array, so later changes to the caller's
   * array do not reach it, and a null element makes copyOf throw.
   */
  private final ImmutableList<Listener> mListeners;

  public ForwardingListener(Listener... listeners) {
    // With no arguments the list is empty and every callback does nothing.
    mListeners = ImmutableList.copyOf(listeners);
  }

  @Override
  public final void onRequestSubmit(
      String requestId, CallerContext callerContext, RequestContext requestContext, Request request) {
    // Nothing is caught. If one listener throws, the listeners after it miss this event and the
    // exception reaches the caller; the same holds in every method below.
    for (Listener listener : mListeners) {
      listener.onRequestSubmit(requestId, callerContext, requestContext, request);
    }
  }

  @Override
  public final void onStageSubmit(String requestId, String stageName) {
    for (Listener listener : mListeners) {
      listener.onStageSubmit(requestId, stageName);
    }
  }

  @Override
  public final void onStageSuccess(
      String requestId, String stageName, long elapsedTime, @Nullable ImmutableMap<String, String> extraMap) {
    for (Listener listener : mListeners) {
      // The same extraMap instance, possibly null, is handed to each listener in turn.
      listener.onStageSuccess(requestId, stageName, elapsedTime, extraMap);
    }
  }

  @Override
  public final void onStageFailure(
      String requestId, String stageName, long elapsedTime, Throwable throwable) {
    for (Listener listener : mListeners) {
      listener.onStageFailure(requestId, stageName, elapsedTime, throwable);
    }
  }

  @Override
  public final void onStageCancellation(
      String requestId, String stageName, long elapsedTime, boolean successful) {
    for (Listener listener : mListeners) {
      listener.onStageCancellation(requestId, stageName, elapsedTime, successful);
    }
  }

  @Override
  public final void onRequestSuccess(String requestId, long elapsedTime) {
    for (Listener listener : mListeners) {
      listener.onRequestSuccess(requestId, elapsedTime);
    }
  }

  @Override
  public final void onRequestFailure(String requestId, long elapsedTime, Throwable throwable) {
    for (Listener listener : mListeners) {
      listener.onRequestFailure(requestId, elapsedTime, throwable);
    }
  }

  @Override
  public final void onRequestCancellationBegin(String requestId, long elapsedTime) {
    for (Listener listener : mListeners) {
      listener.onRequestCancellationBegin(requestId, elapsedTime);
    }
  }

  @Override
  public final void onRequestCancellationCompletion(String requestId, long elapsedTime) {
    for (Listener listener : mListeners) {
      listener.onRequestCancellationCompletion(requestId, elapsedTime);
    }
  }
}
