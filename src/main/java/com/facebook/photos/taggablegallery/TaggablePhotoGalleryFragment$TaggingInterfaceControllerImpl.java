/*
 * Turns tagging-controller events into changes to the fragment's shared state and views. It
 * records the selected face box, locks the gallery while a tagging session is open and unlocks it
 * afterwards, and stores newly added tags. onTaggingStarted and onTaggingInterfaceHidden form a
 * pair: forced positioning, zoom and paging are locked in the first and released in the second.
 */
package com.facebook.photos.taggablegallery;

import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.tagging.ui.TaggingInterfaceController;

import java.util.List;

class TaggablePhotoGalleryFragment$TaggingInterfaceControllerImpl implements TaggingInterfaceController.TaggingInterfaceControllerListener {
  final TaggablePhotoGalleryFragment fragment;

  TaggablePhotoGalleryFragment$TaggingInterfaceControllerImpl(TaggablePhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFaceBoxSelected(FaceBox faceBox) {
    fragment.flowLogger.logFaceBoxSelected();
    // The prioritizer listener reads this id to route recognition suggestions, and
    // onTaggingComplete clears it again.
    fragment.selectedFaceBoxId = faceBox.getId();
  }

  @Override
  public final void onTaggingStarted() {
    fragment.flowLogger.logTaggingStarted();
    fragment.hideControls();
    fragment.getCurrentPhotoView().hideFaceBoxes();
    // Position, zoom and paging are frozen so the photo under the tag being entered cannot move or
    // be swiped away.
    fragment.getCurrentPhotoView().setForcePosition(true);
    fragment.getCurrentPhotoView().getZoomableImageView().lockZoom();
    fragment.photoGallery.disablePaging();
    fragment.hideTaggingInstructions();
  }

  @Override
  public final void onTaggingInterfaceHidden(boolean flag) {
    if (flag) {
      fragment.getCurrentPhotoView().refreshTags();
    }
    fragment.getCurrentPhotoView().setForcePosition(false);
    fragment.getCurrentPhotoView().getZoomableImageView().unlockZoom();
    fragment.photoGallery.enablePaging();
  }

  @Override
  public final void onTaggingComplete() {
    fragment.selectedFaceBoxId = null;
    fragment.getCurrentPhotoView().updateFaceBoxes();
    fragment.showControls();
    fragment.showTaggingInstructions();
  }

  @Override
  public final void onTaggingCancelled() {
    fragment.flowLogger.logTaggingCancelled();
  }

  @Override
  public final void onTagAdded(Tag tag, int numIters) {
    fragment.hasUnsavedTags = true;
    List<Tag> tags = fragment.getCurrentPhoto().getTags();
    // A tag with a non-positive id is added only when no tag with an equal name is already on the
    // photo. For example, adding a second such tag with the same name as an existing one changes
    // nothing.
    if (tag.getId() <= 0) {
      boolean exists = false;
      for (Tag tagIter : tags) {
        if (tagIter.getName().equals(tag.getName())) {
          exists = true;
          break;
        }
      }

      if (!exists) {
        tags.add(tag);
        fragment.getCurrentPhotoView().updateFaceBoxes();
        fragment.persistTag(tag, fragment.getCurrentPhotoItem());
      }
    } else {
      // A positive id is added without a duplicate check.
      tags.add(tag);
      fragment.getCurrentPhotoView().updateFaceBoxes();
      fragment.persistTag(tag, fragment.getCurrentPhotoItem());
    }
  }
}
