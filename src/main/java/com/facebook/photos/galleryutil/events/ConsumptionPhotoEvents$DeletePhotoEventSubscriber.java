/*
 * Fixes getEventClass to the delete event class; being final, it cannot be changed by a subclass.
 */
package com.facebook.photos.galleryutil.events;

public abstract class ConsumptionPhotoEvents$DeletePhotoEventSubscriber
    extends ConsumptionPhotoEventSubscriber<ConsumptionPhotoEvents$DeletePhotoEvent> {
  @Override
  public final Class<ConsumptionPhotoEvents$DeletePhotoEvent> getEventClass() {
    return ConsumptionPhotoEvents$DeletePhotoEvent.class;
  }
}
