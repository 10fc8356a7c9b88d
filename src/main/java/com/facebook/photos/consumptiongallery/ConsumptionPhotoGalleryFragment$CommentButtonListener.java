/*
 * Closes the gallery fragment's caption editor when clicked, and does nothing when the fragment
 * has no current photo; the clicked view is never read.
 */
package com.facebook.photos.consumptiongallery;

import android.view.View;

/**
 * Opens the comments (feedback) of the photo shown; the comment button and the like and comment
 * counts under it both do this.
 */
class ConsumptionPhotoGalleryFragment$CommentButtonListener implements View.OnClickListener {
  private final ConsumptionPhotoGalleryFragment fragment;

  ConsumptionPhotoGalleryFragment$CommentButtonListener(ConsumptionPhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (fragment.getCurrentPhoto() != null) {
      fragment.closeCaptionEditor();
    }
  }
}
