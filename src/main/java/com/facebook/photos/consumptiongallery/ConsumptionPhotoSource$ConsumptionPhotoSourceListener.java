package com.facebook.photos.consumptiongallery;

/**
 * ConsumptionPhotoSourceListener gets called when the photo source loads new data.
 */
public interface ConsumptionPhotoSource$ConsumptionPhotoSourceListener {
  /**
   * Called when metadata such as caption and timestamp has been loaded (or changed).
   */
  void onPhotoInfoChanged(long photoId);

  /**
   * Called when the like state or counts for a photo have been changed.
   */
  void onPhotoLikeChanged(long photoId);

  /**
   * Called when the photo's own data (such as where its image is) has been loaded or changed.
   */
  void onPhotoDataChanged(long photoId);

  /**
   * Called when the face boxes of a photo have been changed.
   */
  void onPhotoFacesChanged(long photoId);

  /**
   * Called with the photo that should be shown, e.g. after removing the current photo
   * or after the photo set has been loaded.
   */
  void onPhotoSelected(long photoId);

  /**
   * Called when tags are loaded (or changed).
   */
  void onPhotoTagsChanged(long photoId);
}
