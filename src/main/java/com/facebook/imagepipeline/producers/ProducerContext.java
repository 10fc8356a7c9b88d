/*
 * Passed along a chain so every step sees the same request, listener, prefetch flag and
 * cancellation callbacks.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.instrumentation.ProducerListener;
import com.facebook.imagepipeline.request.StreamedRequest;

/**
 * What the producers of one streamed request share: the request, its listener and whether it is
 * only a prefetch.
 */
public interface ProducerContext {
  StreamedRequest getRequest();

  ProducerListener getListener();

  boolean isPrefetch();

  /**
   * Producers register here to learn of cancellation; LocalFetchProducer, NetworkFetchProducer and
   * MultiplexProducer use onCancellationRequested.
   */
  void addCallbacks(ProducerContextCallbacks callbacks);
}
