/*
 * Immutable value holding only the cache id of the story whose badge is to be hidden.
 */
package com.facebook.photos.galleryutil.events;

/**
 * The badge shown on a story's photo after tags were added to it is to be hidden, for the story
 * with this cache id.
 */
public class ConsumptionPhotoEvents$PostpostBadgeHideEvent implements ConsumptionPhotoEvent {
  public final String storyCacheId;

  public ConsumptionPhotoEvents$PostpostBadgeHideEvent(String storyCacheId) {
    this.storyCacheId = storyCacheId;
  }
}
