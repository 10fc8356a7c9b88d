/*
 * Callback contract for a streamed request. Request-level calls carry the request id, and
 * producer-level calls carry a producer sequence id and the producer's name.
 * StreamedRequestListenerManager forwards the request start, producer starts and successes, and
 * the three endings to it.
 */
package com.facebook.imagepipeline.request;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * Told about every step of a streamed request: its start, each producer's start and end, and how
 * the request ended.
 */
public interface StreamedRequestListener {
  void onRequestStart(String requestId, CallerContext callerContext, RequestContext requestContext);

  void onProducerStart(String producerSequenceId, String producerName);

  /**
   * extraMap may be null; requiresExtraMap lets a listener say whether it wants one built.
   */
  void onProducerFinishWithSuccess(
      String producerSequenceId, String producerName, @Nullable ImmutableMap<String, String> extraMap);

  void onProducerFinishWithFailure(
      String producerSequenceId,
      String producerName,
      Throwable throwable,
      @Nullable ImmutableMap<String, String> extraMap);

  void onProducerFinishWithCancellation(
      String producerSequenceId, String producerName, @Nullable ImmutableMap<String, String> extraMap);

  void onProducerEvent(String producerSequenceId, String producerName, String eventName);

  void onRequestSuccess(String requestId);

  void onRequestFailure(String requestId, Throwable throwable);

  void onRequestCancellation(String requestId);

  /**
   * Called after the success, failure or cancellation of a request.
   */
  void onRequestCompletion(String requestId);

  /**
   * If any listener of a manager returns true, the manager's requiresExtraMap returns true as
   * well.
   */
  boolean requiresExtraMap();
}
