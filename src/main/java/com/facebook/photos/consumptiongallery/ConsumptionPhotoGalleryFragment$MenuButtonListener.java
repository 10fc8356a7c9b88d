/*
 * Has the gallery fragment show its overflow menu on click; the clicked view is ignored.
 */
package com.facebook.photos.consumptiongallery;

import android.view.View;

/**
 * Opens the gallery's overflow menu.
 */
class ConsumptionPhotoGalleryFragment$MenuButtonListener implements View.OnClickListener {
  private final ConsumptionPhotoGalleryFragment fragment;

  ConsumptionPhotoGalleryFragment$MenuButtonListener(ConsumptionPhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.showOverflowMenu();
  }
}
