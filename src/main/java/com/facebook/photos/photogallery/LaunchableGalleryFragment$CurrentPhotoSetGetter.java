/*
 * A single-method interface; how the id is found is left to the implementors.
 */
package com.facebook.photos.photogallery;

/**
 * Gives the id of the photo set (album) a gallery pages through.
 */
public interface LaunchableGalleryFragment$CurrentPhotoSetGetter {
  String getCurrentPhotoSetId();
}
