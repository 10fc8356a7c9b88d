/*
 * Gives the tagging controller the fragment's current TaggablePhotoView, read from the gallery
 * rather than from the fragment's cached currentPhotoView field.
 */
package com.facebook.photos.taggablegallery;

import com.facebook.photos.tagging.ui.TaggablePhotoView;
import com.facebook.photos.tagging.ui.TaggingInterfaceController;

class TaggablePhotoGalleryFragment$TaggingInterfaceControllerHostImpl implements TaggingInterfaceController.TaggingInterfaceControllerHost {
  final TaggablePhotoGalleryFragment fragment;

  TaggablePhotoGalleryFragment$TaggingInterfaceControllerHostImpl(TaggablePhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final TaggablePhotoView getCurrentPhotoView() {
    return fragment.getCurrentPhotoView();
  }
}
