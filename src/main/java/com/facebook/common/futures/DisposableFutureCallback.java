/*
 * Future callback contract with an off switch: after dispose() the outcome is to be ignored, and
 * isDisposed reports that.
 */
package com.facebook.common.futures;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A future's callback that can be told to ignore the outcome, e.g. when its screen goes away.
 */
public interface DisposableFutureCallback<T> extends FutureCallback<T> {
  void dispose();

  boolean isDisposed();
}
