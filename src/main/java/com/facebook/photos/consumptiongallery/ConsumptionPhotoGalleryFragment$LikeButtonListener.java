/*
 * Listens to the like button's toggle and sends the new checked state as the like state for the
 * current photo's id, through the fragment's photo source and under the photo gallery analytics
 * module.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.widget.PhotoToggleButton$OnCheckedChangeListener;

/**
 * Likes or unlikes the photo shown as the like button is toggled.
 */
class ConsumptionPhotoGalleryFragment$LikeButtonListener implements PhotoToggleButton$OnCheckedChangeListener {
  private final ConsumptionPhotoGalleryFragment fragment;

  ConsumptionPhotoGalleryFragment$LikeButtonListener(ConsumptionPhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(boolean checked) {
    ConsumptionPhoto photo = fragment.getCurrentPhoto();
    // When no photo is current, the toggle sends nothing.
    if (photo != null) {
      fragment.photoSource.setLiked(photo.getId(), checked, AnalyticsTag.MODULE_PHOTO_GALLERY);
    }
  }
}
