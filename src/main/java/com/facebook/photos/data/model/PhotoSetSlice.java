/*
 * Immutable record of one fetched page: both lists are copied at construction, and toPhotoSet
 * turns the page into a fresh PhotoSet that starts from it.
 */
package com.facebook.photos.data.model;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One fetched page of a photo set: the photos after startCursor up to endCursor. The first page
 * has no start cursor.
 */
public class PhotoSetSlice {
  private final String id;
  private final ImmutableList<Long> photoIds;
  private final ImmutableList<PhotoPlaceholder> placeholders;
  @Nullable private final String startCursor;
  @Nullable private final String endCursor;
  private final boolean hasMore;

  public PhotoSetSlice(
      String id,
      List<Long> photoIds,
      List<PhotoPlaceholder> placeholders,
      @Nullable String startCursor,
      @Nullable String endCursor,
      boolean hasMore) {
    this.id = id;
    this.photoIds = ImmutableList.copyOf(photoIds);
    this.placeholders = ImmutableList.copyOf(placeholders);
    this.startCursor = startCursor;
    this.endCursor = endCursor;
    this.hasMore = hasMore;
  }

  public final String getId() {
    return id;
  }

  public final ImmutableList<Long> getPhotoIds() {
    return photoIds;
  }

  public final ImmutableList<PhotoPlaceholder> getPlaceholders() {
    return placeholders;
  }

  @Nullable
  public final String getStartCursor() {
    return startCursor;
  }

  @Nullable
  public final String getEndCursor() {
    return endCursor;
  }

  public final boolean hasMore() {
    return hasMore;
  }

  /**
   * A null start cursor marks the first page, so the coordinator replaces its set with this slice
   * instead of merging it.
   */
  public final boolean isFirstSlice() {
    return startCursor == null;
  }

  public final PhotoSet toPhotoSet() {
    // The start cursor is dropped; the new set keeps the end cursor and hasMore so that later
    // slices can be merged after it.
    return new PhotoSet(id, photoIds, placeholders, endCursor, hasMore);
  }
}
