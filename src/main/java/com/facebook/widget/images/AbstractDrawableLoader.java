/*
 * fetch asks the subclass for the display future, keeps it in pendingFutures until it completes,
 * and wraps the request and the future in a DrawableFetch through the injected provider. Requests
 * compare by URL and size, so a subclass can look up pendingFutures to reuse a running load. The
 * executor is only stored here, for subclasses.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Starts drawable fetches. While a fetch is running its future is kept under its request, so a
 * second fetch of the same request joins the first instead of loading again.
 */
public abstract class AbstractDrawableLoader {
  /**
   * A concurrent map, because the completion listener removes entries on whatever thread completes
   * the future.
   */
  protected final Map<DrawableFetchRequest, ListenableFuture<Drawable>> pendingFutures =
      new ConcurrentHashMap<DrawableFetchRequest, ListenableFuture<Drawable>>();
  private final Executor mExecutor;
  private final DrawableFetchProvider mDrawableFetchProvider;

  protected AbstractDrawableLoader(Executor executor, DrawableFetchProvider drawableFetchProvider) {
    mExecutor = executor;
    mDrawableFetchProvider = drawableFetchProvider;
  }

  /**
   * The future of the drawable to show for the request, which may stand in for the image until
   * it is loaded.
   */
  abstract ListenableFuture<Drawable> createDrawableFuture(DrawableFetchRequest request);

  /**
   * The future of the loaded image itself.
   */
  abstract ListenableFuture<Drawable> loadDrawableFuture(DrawableFetchRequest request);

  public final DrawableFetch fetch(final DrawableFetchRequest request) {
    final ListenableFuture<Drawable> future = createDrawableFuture(request);
    // A future that is already done is not recorded: its listener would fire at once, leaving
    // nothing to share.
    if (!future.isDone()) {
      pendingFutures.put(request, future);
      future.addListener(new Runnable() {
        @Override
        public void run() {
          // The two-argument remove drops the entry only while it still maps to this future, so a
          // newer fetch stored under an equal request is kept.
          pendingFutures.remove(request, future);
        }
      }, MoreExecutors.directExecutor());
    }
    return mDrawableFetchProvider.get(request, future);
  }
}
