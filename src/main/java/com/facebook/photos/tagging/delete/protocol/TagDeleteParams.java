/*
 * Immutable holder pairing a photo id with the tags to delete from it.
 */
package com.facebook.photos.tagging.delete.protocol;

import com.facebook.photos.base.tagging.Tag;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The tags to take off a photo.
 */
public class TagDeleteParams {
  private final String photoId;
  private final ImmutableList<Tag> tags;

  public TagDeleteParams(String photoId, List<Tag> tags) {
    this.photoId = photoId;
    // Copies the list, so later changes by the caller do not reach it; Guava's copyOf rejects null
    // tags.
    this.tags = ImmutableList.copyOf(tags);
  }

  public final String getPhotoId() {
    return photoId;
  }

  public final List<Tag> getTags() {
    return tags;
  }
}
