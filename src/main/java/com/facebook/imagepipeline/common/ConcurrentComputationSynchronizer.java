/*
 * Deduplicates concurrent work per key. Under the object's lock, compute either joins the
 * Computation running for the key or submits the callable and records it; each caller then gets
 * its own transformed future. When the shared future completes, a listener drops the key from
 * running. Each joined caller's transform clones the shared reference and counts itself out, and
 * the last one closes the computation's reference.
 */
package com.facebook.imagepipeline.common;

import com.facebook.common.util.ResultWithExtra;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Runs one computation at a time per key: a caller that asks for a key while its computation is
 * under way waits for that one instead of starting another. Every caller gets a reference of its
 * own to the result; the computation's reference is closed once all of them have theirs.
 */
public class ConcurrentComputationSynchronizer<K, V> {
  /**
   * Holds only computations still under way. The entries and their waiting counts are guarded by
   * this object's monitor.
   */
  private final Map<K, Computation> running = new HashMap<K, Computation>();

  public final synchronized ListenableFuture<ResultWithExtra<CloseableReference<V>>> compute(
      final K key,
      Callable<ResultWithExtra<CloseableReference<V>>> callable,
      ListeningExecutorService executor) {
    Computation computation = running.get(key);
    if (computation == null) {
      computation = new Computation(executor.submit(callable));
      running.put(key, computation);
      final Computation started = computation;
      // With the direct executor this listener runs on the completing thread, or at once if the
      // future is already done. The monitor is reentrant, so running it inside compute does not
      // deadlock.
      computation.future.addListener(new Runnable() {
        @Override
        public void run() {
          synchronized (ConcurrentComputationSynchronizer.this) {
            if (running.get(key) == started) {
              running.remove(key);
            }
          }
        }
      }, MoreExecutors.directExecutor());
    }
    // The caller is counted before its transform is attached, so the shared reference cannot be
    // closed before this caller has cloned it.
    computation.waiting++;
    final Computation joined = computation;
    final ListenableFuture<ResultWithExtra<CloseableReference<V>>> own = Futures.transform(
        computation.future,
        new Function<ResultWithExtra<CloseableReference<V>>, ResultWithExtra<CloseableReference<V>>>() {
          @Override
          public ResultWithExtra<CloseableReference<V>> apply(
              ResultWithExtra<CloseableReference<V>> shared) {
            CloseableReference<V> sharedReference = shared.getResult();
            ResultWithExtra<CloseableReference<V>> own = ResultWithExtra.withExtra(
                sharedReference == null ? null : sharedReference.clone(), shared.getExtra());
            // Example: three callers join, so waiting is 3, and three clones raise the shared
            // count. After the third release waiting is 0 and the computation's reference closes,
            // leaving each caller exactly one reference.
            release(joined, sharedReference);
            return own;
          }
        },
        MoreExecutors.directExecutor());
    final ListenableFuture<ResultWithExtra<CloseableReference<V>>> returned =
        Futures.nonCancellationPropagating(own);
    own.addListener(new Runnable() {
      @Override
      public void run() {
        // A cancelled caller never sees its clone, so this listener closes it to keep the shared
        // count right.
        if (returned.isCancelled()) {
          try {
            CloseableReference.closeSafely(own.get().getResult());
          } catch (Exception e) {
            // the computation failed; there is no reference to close
          }
        }
      }
    }, MoreExecutors.directExecutor());
    return returned;
  }

  private synchronized void release(Computation computation, @Nullable CloseableReference<V> shared) {
    computation.waiting--;
    if (computation.waiting == 0) {
      CloseableReference.closeSafely(shared);
    }
  }

  private final class Computation {
    final ListenableFuture<ResultWithExtra<CloseableReference<V>>> future;
    int waiting;

    Computation(ListenableFuture<ResultWithExtra<CloseableReference<V>>> future) {
      this.future = future;
    }
  }
}
