/*
 * Gives a gallery its photos by position or by id, and turns an id back into a position so paging
 * can start from a known photo.
 */
package com.facebook.photos.photogallery;

import com.facebook.photos.base.photos.Photo;

/**
 * The photos a gallery pages through, by position and by id.
 */
public interface PhotoSource {
  /** Makes the photo at the position available (creating and filling it as needed). */
  void loadPhotoAt(int position);

  Photo getPhoto(long photoId);

  Photo getPhotoAt(int index);

  int getCount();

  /** The position of the photo in the source. */
  int getPositionOf(long photoId);
}
