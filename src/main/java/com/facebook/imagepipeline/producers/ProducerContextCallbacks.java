/*
 * One-method listener that SettableProducerContext calls from cancel, or from addCallbacks when it
 * is already cancelled.
 */
package com.facebook.imagepipeline.producers;

/**
 * Told when the request a producer works on is cancelled.
 */
public interface ProducerContextCallbacks {
  void onCancellationRequested();
}
