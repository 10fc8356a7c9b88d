/*
 * Listens to the caption editor. A saved caption goes to the fragment's photo source under the
 * current photo's id, and closing the editor hides the soft keyboard through PhotosKeyboard.
 */
package com.facebook.photos.consumptiongallery;

import android.app.Activity;

import com.facebook.photos.galleryutil.PhotosKeyboard;

/**
 * Saves the edited caption to the photo shown, and puts the keyboard away when the editor closes.
 */
class ConsumptionPhotoGalleryFragment$EditCaptionListener implements EditCaptionView$EditCaptionViewListener {
  private final ConsumptionPhotoGalleryFragment fragment;

  ConsumptionPhotoGalleryFragment$EditCaptionListener(ConsumptionPhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCaptionSaved(String caption) {
    ConsumptionPhoto photo = fragment.getCurrentPhoto();
    // With no current photo there is no id to save under, so the caption is dropped.
    if (photo != null) {
      fragment.photoSource.setCaption(photo.getId(), caption);
    }
  }

  @Override
  public final void onEditorClosed() {
    // A detached fragment can have no context, so the cast and window lookup are skipped.
    if (fragment.isAdded()) {
      PhotosKeyboard.hideKeyboard(((Activity) fragment.getContext()).getWindow());
    }
  }
}
