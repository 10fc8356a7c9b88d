/*
 * Two callbacks: one gets the full media list so far, which replaces rather than adds to the
 * earlier list, and the other gets the new status.
 */
package com.facebook.photos.mediafetcher;

import com.google.common.collect.ImmutableList;

/**
 * Hears what a media fetcher loads for a gallery: all media fetched so far, after each page, and
 * each change of its status.
 */
public interface MediaFetcher$MediaFetcherListener<T> {
  void onMediaFetched(ImmutableList<T> media);

  void onStatusChanged(MediaFetcher$Status status);
}
