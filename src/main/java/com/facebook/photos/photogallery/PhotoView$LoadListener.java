/*
 * Receives the view whose photo finished, so one listener can serve many views.
 */
package com.facebook.photos.photogallery;

/**
 * Told when a photo view has finished loading its photo.
 */
public interface PhotoView$LoadListener {
  void onPhotoLoaded(PhotoView photoView);
}
