/*
 * Callback side of a producer chain: producers call these methods to pass results, failures or
 * cancellations down toward the requester.
 */
package com.facebook.imagepipeline.producers;

/**
 * Takes the results a producer delivers: any number of new results, the last one marked, or a
 * failure, or a cancellation.
 */
public interface Consumer<T> {
  void deliverNewResult(T newResult, boolean isLast);

  void deliverFailure(Throwable throwable);

  void deliverCancellation();
}
