/*
 * Lists the gallery actions a menu choice can start. Most get the photo shown; onEdit, onDelete
 * and onHideFromPage take nothing, and onViewAlbum takes a uri.
 */
package com.facebook.photos.consumptiongallery;

/**
 * What the photo gallery does for the items of its overflow menu; PhotoGalleryMenuDelegate calls
 * one of these for the item chosen, with the photo shown when it was chosen.
 */
public interface PhotoGalleryMenuDelegateListener {
  void onDontLike(ConsumptionPhoto photo);

  void onMakeProfilePicture(ConsumptionPhoto photo);

  void onMakeCoverPhoto(ConsumptionPhoto photo);

  /** Opens the photo's caption for editing. */
  void onEdit();

  /** Asks before deleting the photo shown. */
  void onDelete();

  void onShare(ConsumptionPhoto photo);

  /**
   * The uri is the photo set's, not the photo's.
   */
  void onViewAlbum(String photoSetUri);

  /** Saves the photo to the device's pictures. */
  void onSave(ConsumptionPhoto photo);

  void onRemoveTag(ConsumptionPhoto photo);

  void onHideFromPage();
}
