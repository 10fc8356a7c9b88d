/*
 * Flips tagging mode on click: it asks the fragment whether tagging is active and calls
 * exitTaggingMode or enterTaggingMode to reach the opposite state.
 */
package com.facebook.photos.consumptiongallery;

import android.view.View;

/**
 * Turns tagging mode on or off.
 */
class ConsumptionPhotoGalleryFragment$TagButtonListener implements View.OnClickListener {
  private final ConsumptionPhotoGalleryFragment fragment;

  ConsumptionPhotoGalleryFragment$TagButtonListener(ConsumptionPhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (fragment.isTaggingActive()) {
      fragment.exitTaggingMode();
    } else {
      fragment.enterTaggingMode();
    }
  }
}
