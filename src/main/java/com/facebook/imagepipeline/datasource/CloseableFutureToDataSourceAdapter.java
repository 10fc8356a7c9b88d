package com.facebook.imagepipeline.datasource;

import com.facebook.imagepipeline.common.CloseableReference;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Converts a {@link ListenableFuture} of a {@link CloseableReference} of V to
 * a {@link DataSource} of V.
 *
 * <p>If the future resolves successfully to a {@code CloseableReference}, a clone of that
 * {@code CloseableReference} will be provided if the data source result is
 * requested via {@link #getResult}. Thus, the caller is responsible for closing
 * that reference to free its resources immediately.
 */
public class CloseableFutureToDataSourceAdapter<V>
    extends FutureToDataSourceAdapter<CloseableReference<V>> {

  /**
   * Converts a future of closeable reference to data source.
   */
  public static <V> CloseableFutureToDataSourceAdapter<V> create(
      ListenableFuture<CloseableReference<V>> future) {
    // The adapter is built before the callback is attached, because a future that is already done
    // may call setSuccess right away.
    Preconditions.checkNotNull(future);
    CloseableFutureToDataSourceAdapter<V> dataSource =
        new CloseableFutureToDataSourceAdapter<V>(future);
    FutureToDataSourceAdapter.addCallback(future, dataSource);
    return dataSource;
  }

  private CloseableFutureToDataSourceAdapter(ListenableFuture<CloseableReference<V>> future) {
    super(future);
  }

  /**
   * If the result has not been closed, returns the cloned original result.
   */
  @Override
  public final synchronized CloseableReference<V> getResult() {
    if (!hasResult()) {
      return null;
    }
    // Only reached after success, so the future is done and reading it does not block; the caller
    // gets a clone and must close it.
    CloseableReference<V> reference = Futures.getUnchecked(future);
    return reference != null ? reference.clone() : null;
  }

  @Override
  protected final void releaseResources() {
    // Reading the future here must not block, so this may only be called once the future has
    // completed.
    Preconditions.checkState(future.isDone());
    CloseableReference<V> reference = Futures.getUnchecked(future);
    // A future that succeeded with null leaves nothing to close.
    if (reference != null) {
      reference.close();
    }
  }
}
