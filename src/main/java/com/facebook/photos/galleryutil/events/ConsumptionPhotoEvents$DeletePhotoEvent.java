/*
 * Immutable value carrying a nullable source id and the deleted photo's id; subscribers read both
 * public final fields directly.
 */
package com.facebook.photos.galleryutil.events;

import javax.annotation.Nullable;

/**
 * A photo was deleted (from the screen with the given source id, if any); lists showing it drop it.
 */
public class ConsumptionPhotoEvents$DeletePhotoEvent implements ConsumptionPhotoEvent {
  @Nullable public final String sourceId;
  public final long photoId;

  public ConsumptionPhotoEvents$DeletePhotoEvent(@Nullable String sourceId, long photoId) {
    this.sourceId = sourceId;
    this.photoId = photoId;
  }
}
