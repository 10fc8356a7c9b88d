/*
 * Callbacks for request and stage progress. UnstreamedRequestFuture reports request times from the
 * request's start and stage times from the latest stage submit. ForwardingListener fans one call
 * out to many listeners.
 */
package com.facebook.imagepipeline.orchestrator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.request.Request;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * Told about each request the orchestrator runs and each of its stages, with the time each took.
 */
public interface Listener {
  void onRequestSubmit(
      String requestId, CallerContext callerContext, RequestContext requestContext, Request request);

  void onStageSubmit(String requestId, String stageName);

  /**
   * extraMap is null when the stage reported no extras.
   */
  void onStageSuccess(
      String requestId, String stageName, long elapsedTime, @Nullable ImmutableMap<String, String> extraMap);

  void onStageFailure(String requestId, String stageName, long elapsedTime, Throwable throwable);

  void onStageCancellation(String requestId, String stageName, long elapsedTime, boolean successful);

  void onRequestSuccess(String requestId, long elapsedTime);

  void onRequestFailure(String requestId, long elapsedTime, Throwable throwable);

  /**
   * Begin fires when a cancelled request is done as a future; completion fires later, once the run
   * has actually stopped and let go of its locks.
   */
  void onRequestCancellationBegin(String requestId, long elapsedTime);

  void onRequestCancellationCompletion(String requestId, long elapsedTime);
}
