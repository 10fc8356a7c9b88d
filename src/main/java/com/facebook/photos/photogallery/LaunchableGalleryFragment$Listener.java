/*
 * LaunchableGalleryFragment calls this once per setPhotoGallery, after onGalleryCreated.
 */
package com.facebook.photos.photogallery;

/**
 * Told when the gallery's pager is set up and shows its first photo.
 */
public interface LaunchableGalleryFragment$Listener {
  void onViewPagerInitialized();
}
