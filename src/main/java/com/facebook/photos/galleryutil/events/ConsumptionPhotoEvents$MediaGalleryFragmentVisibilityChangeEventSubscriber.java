/*
 * Abstract subscriber whose final getEventClass names the visibility change event, so subclasses
 * cannot report another class and only supply handling.
 */
package com.facebook.photos.galleryutil.events;

public abstract class ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEventSubscriber
    extends ConsumptionPhotoEventSubscriber<ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent> {
  @Override
  public final Class<ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent> getEventClass() {
    return ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent.class;
  }
}
