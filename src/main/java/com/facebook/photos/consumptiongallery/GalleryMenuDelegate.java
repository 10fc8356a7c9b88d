/*
 * Sets out how a gallery drives its overflow menu: the gallery supplies getters for the current
 * photo and photo set, sets a listener, asks for the items to show, and passes back the id of the
 * item tapped.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.menu.ExportMenuToFbHostActivity$CustomFbHostMenuItem;
import com.facebook.photos.photogallery.LaunchableGalleryFragment$CurrentPhotoGetter;
import com.facebook.photos.photogallery.LaunchableGalleryFragment$CurrentPhotoSetGetter;

import java.util.List;

/**
 * Builds the overflow menu of a photo gallery for the photo shown (of type T) and acts on its
 * items, telling its listener (of type L) what the gallery has to do.
 */
public interface GalleryMenuDelegate<T, L> {
  void setCurrentPhotoGetters(LaunchableGalleryFragment$CurrentPhotoGetter<T> currentPhotoGetter,
      LaunchableGalleryFragment$CurrentPhotoSetGetter currentPhotoSetGetter);

  void setListener(L listener);

  /**
   * Gets the id of an item from the list getMenuItems returned.
   */
  void onMenuItemClicked(int itemId);

  List<ExportMenuToFbHostActivity$CustomFbHostMenuItem> getMenuItems();
}
