package com.facebook.photos.photogallery;

/**
 * Told when a page becomes the one shown.
 */
public interface PhotoGallery$Listener {
  void onPhotoViewShown(int position, PhotoView photoView);
}
