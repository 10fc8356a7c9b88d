/*
 * Generic over the photo type; LaunchableGalleryFragment implements it and returns null when no
 * photo is at its position.
 */
package com.facebook.photos.photogallery;

/**
 * Gives the photo a gallery shows now.
 */
public interface LaunchableGalleryFragment$CurrentPhotoGetter<T> {
  T getCurrentPhoto();
}
