/*
 * Returns the raw fragment type, so callers get no photo or view type from it.
 */
package com.facebook.photos.photogallery;

/**
 * Builds the gallery fragment that a GalleryLauncher shows.
 */
public interface LaunchableGalleryFragmentFactory {
  LaunchableGalleryFragment create(LaunchableGalleryFactoryConfig config);
}
