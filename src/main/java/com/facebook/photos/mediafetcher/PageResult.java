/*
 * Immutable holder of one parsed page: MediaFetcher appends items to its list and reads pageInfo
 * for the cursor, and a null pageInfo makes it stop paging.
 */
package com.facebook.photos.mediafetcher;

import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaPageInfo;
import com.google.common.collect.ImmutableList;

/**
 * One page of a media query: its items and where the next page starts (if there is one).
 */
public class PageResult<E> {
  public final ImmutableList<E> items;
  public final MediaFetchQueriesInterfaces$MediaPageInfo pageInfo;

  public PageResult(ImmutableList<E> items, MediaFetchQueriesInterfaces$MediaPageInfo pageInfo) {
    this.items = items;
    this.pageInfo = pageInfo;
  }
}
