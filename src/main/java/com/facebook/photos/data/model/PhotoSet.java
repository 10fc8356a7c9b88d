/*
 * Immutable page list of one set. The constructor copies the id and placeholder lists, and merge
 * returns a new set rather than changing this one: it appends a following slice's photos and takes
 * over that slice's end cursor and hasMore.
 */
package com.facebook.photos.data.model;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The photos of a set fetched so far, in order, and where the next page starts. Set ids name
 * their kind by prefix; an album's begins with "a.".
 */
public class PhotoSet {
  private final String id;
  private final ImmutableList<Long> photoIds;
  private final ImmutableList<PhotoPlaceholder> placeholders;
  @Nullable private final String endCursor;
  private final boolean hasMore;

  public PhotoSet(
      String id,
      List<Long> photoIds,
      List<PhotoPlaceholder> placeholders,
      @Nullable String endCursor,
      boolean hasMore) {
    this.id = id;
    this.photoIds = ImmutableList.copyOf(photoIds);
    this.placeholders = ImmutableList.copyOf(placeholders);
    this.endCursor = endCursor;
    this.hasMore = hasMore;
  }

  /**
   * A null id throws NullPointerException.
   */
  public static boolean isAlbum(String photoSetId) {
    return photoSetId.startsWith("a.");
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
  public final String getEndCursor() {
    return endCursor;
  }

  public final boolean hasMore() {
    return hasMore;
  }

  /**
   * True when the slice is the page right after this set's photos.
   */
  public final boolean canMerge(PhotoSetSlice slice) {
    // The explicit null check matters because Objects.equal treats two nulls as equal; without it,
    // a set lacking a cursor would accept a first slice, which has no start cursor.
    return hasMore
        && id.equals(slice.getId())
        && endCursor != null
        && Objects.equal(endCursor, slice.getStartCursor());
  }

  /**
   * Does not call canMerge itself. Example: a set with ids [1,2] and cursor c2, merged with a
   * slice from c2 holding [3] and ending at c3 with hasMore false, gives [1,2,3], cursor c3 and no
   * more pages.
   */
  public final PhotoSet merge(PhotoSetSlice slice) {
    return new PhotoSet(
        id,
        ImmutableList.<Long>builder().addAll(photoIds).addAll(slice.getPhotoIds()).build(),
        ImmutableList.<PhotoPlaceholder>builder()
            .addAll(placeholders)
            .addAll(slice.getPlaceholders())
            .build(),
        slice.getEndCursor(),
        slice.hasMore());
  }
}
