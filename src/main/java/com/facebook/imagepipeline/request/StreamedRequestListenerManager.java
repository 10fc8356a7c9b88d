/*
 * Fans out one request's events to a list of StreamedRequestListeners, adding the request id that
 * callers don't pass. It acts as the ProducerListener that producers report their start and finish
 * to, and as the DataSourceListener told how the request ended. Listeners are called in the order
 * they were added.
 */
package com.facebook.imagepipeline.request;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.datasource.DataSourceListener;
import com.facebook.imagepipeline.instrumentation.ProducerListener;
import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Passes the events of one streamed request, under its id, to each of its listeners.
 */
public class StreamedRequestListenerManager implements DataSourceListener, ProducerListener {
  private final String mRequestId;
  /**
   * Holds listeners in the order they were added. The capacity is only a hint, so more listeners
   * than expected still fit.
   */
  private final List<StreamedRequestListener> mListeners;

  public StreamedRequestListenerManager(String requestId, int expectedListenerCount) {
    mRequestId = requestId;
    mListeners = new ArrayList<StreamedRequestListener>(expectedListenerCount);
  }

  public final void addListener(StreamedRequestListener listener) {
    mListeners.add(listener);
  }

  public final void onRequestStart(CallerContext callerContext, RequestContext requestContext) {
    for (StreamedRequestListener listener : mListeners) {
      // Not an override: it is called directly on the manager, not through either interface.
      listener.onRequestStart(mRequestId, callerContext, requestContext);
    }
  }

  @Override
  public final void onProducerStart(String producerName) {
    for (StreamedRequestListener listener : mListeners) {
      listener.onProducerStart(mRequestId, producerName);
    }
  }

  @Override
  public final void onProducerFinish(
      String producerName, @Nullable ImmutableMap<String, String> extraMap) {
    for (StreamedRequestListener listener : mListeners) {
      // Every finish reported through this interface is passed on as a success.
      listener.onProducerFinishWithSuccess(mRequestId, producerName, extraMap);
    }
  }

  @Override
  public final boolean requiresExtraMap() {
    // Stops at the first listener that wants the map. With no listeners the answer is false, so
    // callers are told no map is wanted.
    for (StreamedRequestListener listener : mListeners) {
      if (listener.requiresExtraMap()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onSuccess() {
    for (StreamedRequestListener listener : mListeners) {
      listener.onRequestSuccess(mRequestId);
      // Each listener gets its outcome call and then onRequestCompletion before the next listener
      // is called. Example: with listeners A and B the order is A success, A completion, B
      // success, B completion.
      listener.onRequestCompletion(mRequestId);
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    for (StreamedRequestListener listener : mListeners) {
      listener.onRequestFailure(mRequestId, throwable);
      listener.onRequestCompletion(mRequestId);
    }
  }

  @Override
  public final void onCancellation() {
    for (StreamedRequestListener listener : mListeners) {
      listener.onRequestCancellation(mRequestId);
      listener.onRequestCompletion(mRequestId);
    }
  }

  /**
   * Closing a running request cancels its producers, and their cancellation is what reaches the
   * listeners, through onCancellation.
   */
  @Override
  public final void onClose() {
  }
}
