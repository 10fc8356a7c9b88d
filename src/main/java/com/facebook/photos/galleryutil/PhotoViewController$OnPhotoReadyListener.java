/*
 * Single callback taking the id of the photo that became ready.
 */
package com.facebook.photos.galleryutil;

/**
 * Told when a photo of the controlled view is laid out and shown, so its bounds are valid.
 */
public interface PhotoViewController$OnPhotoReadyListener {
  void onPhotoReady(long photoId);
}
