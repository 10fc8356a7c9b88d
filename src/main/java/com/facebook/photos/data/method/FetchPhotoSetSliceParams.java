/*
 * Holds one slice request as public final fields, each set once in the constructor. afterCursor is
 * the one field marked nullable, and it is null for the first page.
 */
package com.facebook.photos.data.method;

import javax.annotation.Nullable;

/**
 * One page request of a photo set: the set, where the page starts (null: the first page), how many
 * photos it holds at most, and which photos to fetch.
 */
public class FetchPhotoSetSliceParams {
  public final String setId;
  @Nullable public final String afterCursor;
  public final int count;
  public final FetchPhotoSetSliceParams$FetchMode fetchMode;

  public FetchPhotoSetSliceParams(
      String setId,
      @Nullable String afterCursor,
      int count,
      FetchPhotoSetSliceParams$FetchMode fetchMode) {
    this.setId = setId;
    this.afterCursor = afterCursor;
    this.count = count;
    this.fetchMode = fetchMode;
  }
}
