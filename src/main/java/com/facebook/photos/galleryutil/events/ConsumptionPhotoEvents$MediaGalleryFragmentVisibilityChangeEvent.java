/*
 * Immutable value with one public flag: true when the gallery became visible, false when it went
 * away.
 */
package com.facebook.photos.galleryutil.events;

/** The media gallery was shown (isVisible) or went away. */
public class ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent implements ConsumptionPhotoEvent {
  public final boolean isVisible;

  public ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent(boolean isVisible) {
    this.isVisible = isVisible;
  }
}
