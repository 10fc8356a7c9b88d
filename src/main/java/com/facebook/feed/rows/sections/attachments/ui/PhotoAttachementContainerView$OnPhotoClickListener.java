package com.facebook.feed.rows.sections.attachments.ui;

/** Told when the photo of a container is tapped. */
public interface PhotoAttachementContainerView$OnPhotoClickListener {
  /**
   * @param hasPostPostTaggingBadgeOnThumbnail whether the photo showed the badge asking to tag
   *     the people in it when it was tapped
   */
  void onPhotoClick(PhotoAttachementContainerView container, boolean hasPostPostTaggingBadgeOnThumbnail);
}
