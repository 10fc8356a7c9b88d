/*
 * No-op base: nothing happens on a cancellation request unless a subclass overrides it.
 */
package com.facebook.imagepipeline.producers;

/**
 * Callbacks that ignore every notice; subclasses override the ones they need.
 */
public class BaseProducerContextCallbacks implements ProducerContextCallbacks {
  @Override
  public void onCancellationRequested() {
  }
}
