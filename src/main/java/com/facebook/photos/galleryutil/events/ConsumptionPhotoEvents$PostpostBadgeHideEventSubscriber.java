/*
 * Abstract subscriber tied by a final getEventClass to the badge hide event; subclasses only add
 * handling.
 */
package com.facebook.photos.galleryutil.events;

public abstract class ConsumptionPhotoEvents$PostpostBadgeHideEventSubscriber
    extends ConsumptionPhotoEventSubscriber<ConsumptionPhotoEvents$PostpostBadgeHideEvent> {
  @Override
  public final Class<ConsumptionPhotoEvents$PostpostBadgeHideEvent> getEventClass() {
    return ConsumptionPhotoEvents$PostpostBadgeHideEvent.class;
  }
}
