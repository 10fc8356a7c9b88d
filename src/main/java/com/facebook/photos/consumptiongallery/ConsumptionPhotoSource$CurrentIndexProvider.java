/*
 * Callback interface whose one method returns the gallery's current position as an int.
 */
package com.facebook.photos.consumptiongallery;

/**
 * Tells the photo source which position the gallery showing it is on, read when the source needs
 * it (the gallery may open after the source is made).
 */
public interface ConsumptionPhotoSource$CurrentIndexProvider {
  int getCurrentIndex();
}
