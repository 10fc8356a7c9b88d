/*
 * Declares a background loader, typed by its request, result and error, that reports to a single
 * Callback given through setCallback.
 */
package com.facebook.common.loader;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads a result for given params in the background and reports to one callback; a new load or
 * cancel() drops what is in flight.
 */
public interface FbLoader<PARAMS, RESULT, ERROR> {
  void setCallback(Callback<PARAMS, RESULT, ERROR> callback);

  void load(PARAMS params);

  void cancel();

  /** Hears a load start, succeed or fail. */
  interface Callback<PARAMS, RESULT, ERROR> {
    /**
     * Receives the future of the load that just began, through which that work can be tracked.
     */
    void onStart(ListenableFuture future);

    void onSucceeded(PARAMS params, RESULT result);

    void onFailed(PARAMS params, ERROR error);
  }
}
