/*
 * State is the merged set and the one running fetch. fetchAt turns a visible range into a fetch
 * count, and fetchMore starts a request after the set's end cursor. The callback, run on the UI
 * executor, replaces or extends the set before telling the listener.
 */
package com.facebook.photos.data.photoset;

import com.facebook.photos.data.model.PhotoSet;
import com.facebook.photos.data.model.PhotoSetSlice;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Pages through one photo set as the viewer scrolls: a position near the end of what is fetched
 * asks for the next page. One fetch runs at a time; each page is merged into the set and the
 * listener gets the whole set.
 */
public class ScrollPositionSetFetchCoordinator {
  private final SetFetcher setFetcher;
  private final String setId;
  private final Executor uiThreadExecutor;
  @Nullable private ScrollPositionSetFetchCoordinator$Listener listener;
  @Nullable private PhotoSet photoSet;
  @Nullable private ListenableFuture<PhotoSetSlice> pendingFetch;

  public ScrollPositionSetFetchCoordinator(SetFetcher setFetcher, String setId, Executor uiThreadExecutor) {
    this.setFetcher = setFetcher;
    this.setId = setId;
    this.uiThreadExecutor = uiThreadExecutor;
  }

  public final void setListener(@Nullable ScrollPositionSetFetchCoordinator$Listener listener) {
    this.listener = listener;
  }

  /** Fetches the next page when positions index..index+length-1 are not all fetched yet. */
  public final void fetchAt(int index, int length) {
    // Example: with 20 photos fetched, index 18 and length 5 give 23, which exceeds 20, so
    // fetchMore(3) is called.
    int fetched = photoSet == null ? 0 : photoSet.getPhotoIds().size();
    if (index + length > fetched) {
      fetchMore(index + length - fetched);
    }
  }

  /** Fetches up to count more photos after the ones fetched, unless a fetch runs or all are in. */
  public final void fetchMore(int count) {
    // A call made while a fetch runs is dropped, not queued, so the count it asked for is lost; a
    // later scroll asks again.
    if (pendingFetch != null || (photoSet != null && !photoSet.hasMore())) {
      return;
    }
    final ListenableFuture<PhotoSetSlice> future =
        setFetcher.fetch(setId, photoSet == null ? null : photoSet.getEndCursor(), count);
    pendingFetch = future;
    Futures.addCallback(future, new FutureCallback<PhotoSetSlice>() {
      @Override
      public void onSuccess(PhotoSetSlice slice) {
        // Cleared first, so a listener may start the next fetch from inside onSetData.
        pendingFetch = null;
        if (photoSet == null || slice.isFirstSlice()) {
          photoSet = slice.toPhotoSet();
        } else if (photoSet.canMerge(slice)) {
          photoSet = photoSet.merge(slice);
        }
        // A slice that neither starts the set nor merges into it leaves the set unchanged, yet the
        // listener is still told.
        if (listener != null) {
          listener.onSetData(photoSet);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // The set is kept, so the next fetch starts again from the same end cursor.
        pendingFetch = null;
        if (listener != null) {
          listener.onError(t);
        }
      }
    }, uiThreadExecutor);
  }
}
