/*
 * Writes one verbose BLog line for every streamed request and producer callback, naming the
 * callback and listing its arguments inside braces. Producer lines print the producer sequence id
 * under the label requestId. The shared instance is created lazily without the injector, and
 * requiresExtraMap returns true so producers build the extras these lines print.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.request.StreamedRequestListener;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs every step of a streamed request at verbose level, with the producers' extras; it is only
 * attached while verbose logging is on.
 */
@Singleton
public class StreamedRequestVerboseLoggingListener implements StreamedRequestListener {
  /**
   * One tag for every line this listener writes.
   */
  private static final String TAG = "StreamedRequestVerboseLoggingListener";

  /**
   * Volatile so the unlocked first check sees a fully constructed listener.
   */
  private static volatile StreamedRequestVerboseLoggingListener sInstance;

  @Inject
  public StreamedRequestVerboseLoggingListener() {
  }

  // The listener has no dependencies, so the injector is not needed to build it.
  public static StreamedRequestVerboseLoggingListener getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (StreamedRequestVerboseLoggingListener.class) {
        // Creation does not depend on the injector, so getInstance never returns null.
        if (sInstance == null) {
          sInstance = new StreamedRequestVerboseLoggingListener();
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void onRequestStart(
      String requestId, CallerContext callerContext, RequestContext requestContext) {
    // Caller and request contexts are printed through their %s formatting.
    BLog.verbose(TAG, "onRequestStart: {requestId: %s, callerContext: %s, requestContext: %s}",
        requestId, callerContext, requestContext);
  }

  @Override
  public final void onProducerStart(String producerSequenceId, String producerName) {
    // The sequence id is printed under the requestId label, as in every producer line.
    BLog.verbose(TAG, "onProducerStart: {requestId: %s, producer: %s}",
        producerSequenceId, producerName);
  }

  @Override
  public final void onProducerFinishWithSuccess(
      String producerSequenceId, String producerName, @Nullable ImmutableMap<String, String> extraMap) {
    // The extra map may be null and is printed as given.
    BLog.verbose(TAG, "onProducerFinishWithSuccess: {requestId: %s, producer: %s, extras: %s}",
        producerSequenceId, producerName, extraMap);
  }

  @Override
  public final void onProducerFinishWithFailure(
      String producerSequenceId,
      String producerName,
      Throwable throwable,
      @Nullable ImmutableMap<String, String> extraMap) {
    // The only producer line that includes the throwable next to the extras.
    BLog.verbose(TAG,
        "onProducerFinishWithFailure: {requestId: %s, producer: %s, throwable: %s, extras: %s}",
        producerSequenceId, producerName, throwable, extraMap);
  }

  @Override
  public final void onProducerFinishWithCancellation(
      String producerSequenceId, String producerName, @Nullable ImmutableMap<String, String> extraMap) {
    // Cancellation prints the same fields as success, under its own callback name.
    BLog.verbose(TAG, "onProducerFinishWithCancellation: {requestId: %s, producer: %s, extras: %s}",
        producerSequenceId, producerName, extraMap);
  }

  @Override
  public final void onProducerEvent(String producerSequenceId, String producerName, String eventName) {
    // Producer events get a line of their own, unlike the performance listener, which ignores
    // them.
    BLog.verbose(TAG, "onProducerEvent: {requestId: %s, producer: %s, event: %s}",
        producerSequenceId, producerName, eventName);
  }

  @Override
  public final void onRequestSuccess(String requestId) {
    // Request-level lines print the request id directly.
    BLog.verbose(TAG, "onRequestSuccess: {requestId: %s}", requestId);
  }

  @Override
  public final void onRequestFailure(String requestId, Throwable throwable) {
    // The failure's throwable is printed with the request id.
    BLog.verbose(TAG, "onRequestFailure: {requestId: %s, throwable: %s}", requestId, throwable);
  }

  @Override
  public final void onRequestCancellation(String requestId) {
    // Cancellation prints only the request id.
    BLog.verbose(TAG, "onRequestCancellation: {requestId: %s}", requestId);
  }

  @Override
  public final void onRequestCompletion(String requestId) {
    // Completion is written as a line of its own, apart from the success, failure and cancellation
    // lines.
    BLog.verbose(TAG, "onRequestCompletion: {requestId: %s}", requestId);
  }

  @Override
  public final boolean requiresExtraMap() {
    // True, so producers build extra maps whenever this listener is attached, since the finish
    // lines print them.
    return true;
  }
}
