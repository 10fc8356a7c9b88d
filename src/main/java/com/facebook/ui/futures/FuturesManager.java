/*
 * Tracks future-and-callback holders in a list guarded by this object's lock. Holders are added as
 * work starts and removed by future identity. cancelAll takes a snapshot, empties the list, then
 * cancels each holder outside the lock.
 */
package com.facebook.ui.futures;

import com.facebook.common.futures.FutureAndCallbackHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pending futures of a screen with their callbacks, so that the screen can cancel them
 * all when it goes away; a future is removed once its callback has run.
 */
public class FuturesManager {
  private final List<FutureAndCallbackHolder<?>> holders = new ArrayList<FutureAndCallbackHolder<?>>();

  public static FuturesManager create() {
    return new FuturesManager();
  }

  public final synchronized void add(FutureAndCallbackHolder<?> holder) {
    holders.add(holder);
  }

  public final synchronized void remove(ListenableFuture<?> future) {
    // Walks backwards so that removing an index does not skip the next entry. Every holder of the
    // same future instance is removed, matched with == rather than equals.
    for (int i = holders.size() - 1; i >= 0; i--) {
      if (holders.get(i).getFuture() == future) {
        holders.remove(i);
      }
    }
  }

  /** Cancels every pending future; disposable callbacks are disposed first and hear nothing. */
  public final void cancelAll() {
    List<FutureAndCallbackHolder<?>> pending;
    synchronized (this) {
      // The snapshot lets holders be cancelled outside the lock, so code set off by a cancel can
      // call add or remove without changing the list being walked.
      pending = new ArrayList<FutureAndCallbackHolder<?>>(holders);
      holders.clear();
    }
    for (FutureAndCallbackHolder<?> holder : pending) {
      holder.cancel(true);
    }
  }

  // Other names that callers use for the members above.

  public static FuturesManager createInstance() { return create(); }
  public final void register(FutureAndCallbackHolder<?> holder) { add(holder); }
  public final void unregister(ListenableFuture<?> future) { remove(future); }
}
