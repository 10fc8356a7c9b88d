/*
 * Holds the fixed settings of one request, plus a cancellation flag and the callbacks waiting on
 * it. Producers register through addCallbacks, and cancel sets the flag once and notifies them.
 * The lock on this object guards only the list and the flag; callbacks always run outside it.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.instrumentation.ProducerListener;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The producer context that the orchestrator makes for a request and cancels when the request's
 * data source is closed early.
 */
public class SettableProducerContext implements ProducerContext {
  private final StreamedRequest mRequest;
  private final ProducerListener mListener;
  private final boolean mIsPrefetch;
  private final boolean mIsIntermediateResultExpected;
  private final Priority mPriority;
  /**
   * Grows with each addCallbacks call and is never pruned. A callback added twice stays in the
   * list twice and is notified twice.
   */
  private final List<ProducerContextCallbacks> mCallbacks = new ArrayList<ProducerContextCallbacks>();
  /**
   * Only ever goes from false to true, in cancel. It is read and written only under the lock on
   * this object.
   */
  private boolean mIsCancelled;

  public SettableProducerContext(
      StreamedRequest request,
      ProducerListener listener,
      boolean isPrefetch,
      boolean isIntermediateResultExpected,
      Priority priority) {
    mRequest = request;
    mListener = listener;
    mIsPrefetch = isPrefetch;
    mIsIntermediateResultExpected = isIntermediateResultExpected;
    mPriority = priority;
  }

  @Override
  public final StreamedRequest getRequest() {
    return mRequest;
  }

  @Override
  public final ProducerListener getListener() {
    return mListener;
  }

  @Override
  public final boolean isPrefetch() {
    return mIsPrefetch;
  }

  public final boolean isIntermediateResultExpected() {
    return mIsIntermediateResultExpected;
  }

  public final Priority getPriority() {
    return mPriority;
  }

  /**
   * Callbacks added after the cancellation are told about it at once.
   */
  @Override
  public final void addCallbacks(ProducerContextCallbacks callbacks) {
    boolean cancelled;
    synchronized (this) {
      mCallbacks.add(callbacks);
      // The flag is read in the same locked block as the add. So a concurrent cancel either finds
      // this callback in its copy, or this call finds the flag set; never neither.
      cancelled = mIsCancelled;
    }
    if (cancelled) {
      // Called after the lock is released, so no callback runs while the lock is held.
      callbacks.onCancellationRequested();
    }
  }

  /**
   * Tells every callback, once, that the request is cancelled.
   */
  public final void cancel() {
    List<ProducerContextCallbacks> callbacks;
    synchronized (this) {
      if (mIsCancelled) {
        return;
      }
      mIsCancelled = true;
      // A copy is taken so the loop below runs unlocked and is not disturbed by later adds.
      // Callbacks added after this point see the flag instead.
      callbacks = new ArrayList<ProducerContextCallbacks>(mCallbacks);
    }
    for (ProducerContextCallbacks callback : callbacks) {
      callback.onCancellationRequested();
    }
  }
}
