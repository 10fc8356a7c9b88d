/*
 * Holder class whose private constructor means it is never instantiated.
 */
package com.facebook.photos.galleryutil.events;

/**
 * The photo gallery's events; each is a ConsumptionPhotoEvents$X class.
 */
public final class ConsumptionPhotoEvents {
  private ConsumptionPhotoEvents() {
  }
}
