/*
 * TaggablePhotoView sends onTagTargetSelected only while tagging, with the FaceBox tapped or a
 * TagPoint for any other spot on the photo.
 */
package com.facebook.photos.tagging.ui;

import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagTarget;

/**
 * Told of what the viewer does on a taggable photo: the spot tapped while tagging (a face box, or a
 * point on the photo) and a tag removed from its label.
 */
public interface TaggablePhotoView$TaggablePhotoViewListener {
  void onTagTargetSelected(TagTarget target);

  void onTagRemoved(Tag tag);
}
