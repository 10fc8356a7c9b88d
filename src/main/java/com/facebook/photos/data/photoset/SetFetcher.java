/*
 * fetch bundles the set id, cursor, count and current fetch mode into params and passes them to
 * the subclass's fetchSlice.
 */
package com.facebook.photos.data.photoset;

import com.facebook.photos.data.method.FetchPhotoSetSliceParams;
import com.facebook.photos.data.method.FetchPhotoSetSliceParams$FetchMode;
import com.facebook.photos.data.model.PhotoSetSlice;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/**
 * Fetches pages (slices) of a photo set in the fetch mode set last; the source of the pages (a
 * query, a cache) is the subclass's.
 */
public abstract class SetFetcher {
  /**
   * Read at each fetch call, so a changed mode applies only to fetches started afterwards; it
   * stays ALL until set.
   */
  private FetchPhotoSetSliceParams$FetchMode fetchMode = FetchPhotoSetSliceParams$FetchMode.ALL;

  public final void setFetchMode(FetchPhotoSetSliceParams$FetchMode fetchMode) {
    this.fetchMode = fetchMode;
  }

  public final ListenableFuture<PhotoSetSlice> fetch(String setId, @Nullable String afterCursor, int count) {
    return fetchSlice(new FetchPhotoSetSliceParams(setId, afterCursor, count, fetchMode));
  }

  /**
   * Receives params with the fetch mode already filled in.
   */
  protected abstract ListenableFuture<PhotoSetSlice> fetchSlice(FetchPhotoSetSliceParams params);
}
