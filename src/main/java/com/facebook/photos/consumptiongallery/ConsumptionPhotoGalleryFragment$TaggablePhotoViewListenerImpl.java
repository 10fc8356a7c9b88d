/*
 * Listener bound to one taggable photo page. A picked target starts tagging through the fragment's
 * tagging controller, and a removed tag is deleted from the page's photo through the photo source.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagTarget;
import com.facebook.photos.tagging.ui.TaggablePhotoView;
import com.facebook.photos.tagging.ui.TaggablePhotoView$TaggablePhotoViewListener;

/**
 * Tags the spot picked on a page (while tagging mode is on), and removes a tag taken off the page.
 */
class ConsumptionPhotoGalleryFragment$TaggablePhotoViewListenerImpl implements TaggablePhotoView$TaggablePhotoViewListener {
  private final ConsumptionPhotoGalleryFragment fragment;
  private final TaggablePhotoView photoView;

  ConsumptionPhotoGalleryFragment$TaggablePhotoViewListenerImpl(ConsumptionPhotoGalleryFragment fragment, TaggablePhotoView photoView) {
    this.fragment = fragment;
    this.photoView = photoView;
  }

  @Override
  public final void onTagTargetSelected(TagTarget target) {
    // Only the page the fragment reports as current may start tagging, and only while tagging mode
    // is on; picks on any other page are dropped.
    if (fragment.isTaggingActive() && fragment.getCurrentPhotoView() == photoView) {
      fragment.taggingController.startTagging(target);
    }
  }

  @Override
  public final void onTagRemoved(Tag tag) {
    // A page with no photo has no id to remove the tag under, so the removal is not sent.
    if (photoView.getPhoto() != null) {
      fragment.photoSource.removeTag(photoView.getPhoto().getId(), tag);
    }
  }
}
