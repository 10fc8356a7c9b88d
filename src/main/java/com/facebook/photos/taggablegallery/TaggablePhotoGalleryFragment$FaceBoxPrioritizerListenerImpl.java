/*
 * Applies face-detection and face-recognition results for one photo at a time to the gallery
 * fragment. Each result is matched to pages by comparing the photo's getId with the image data's
 * photo id. Detection refreshes face boxes and may show the tagging instructions. Recognition
 * either feeds suggestions to an open tagging session or applies prefilled tags, depending on the
 * fragment's selectedFaceBoxId.
 */
package com.facebook.photos.taggablegallery;

import com.facebook.facerec.manager.FaceBoxPrioritizer;
import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.photogallery.PhotoView;
import com.facebook.photos.tagging.ui.TaggablePhotoView;
import com.facebook.facerec.manager.FaceBoxPrioritizer$FaceBoxPrioritizerListener;

/**
 * Forwards face-detection and face-recognition results to the fragment; photos are matched by
 * comparing getId with the image data's photo id.
 */
class TaggablePhotoGalleryFragment$FaceBoxPrioritizerListenerImpl implements FaceBoxPrioritizer$FaceBoxPrioritizerListener {
  final TaggablePhotoGalleryFragment fragment;

  TaggablePhotoGalleryFragment$FaceBoxPrioritizerListenerImpl(TaggablePhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFaceDetectionComplete(FaceRecImageData imageData) {
    // Instructions are shown only once, and only when the finished photo is the one on screen and
    // it has face boxes.
    if (!fragment.instructionsShown &&
        fragment.getCurrentPhoto().getId() == imageData.getPhotoId() &&
        fragment.getCurrentPhoto().hasFaceBoxes()) {
      fragment.showTaggingInstructions();
    }
    // Every page held by the pager is checked, not just the current one, because onPageChanged
    // queues neighbouring photos for recognition as well.
    for (PhotoView photoView : fragment.photoGallery.getPhotoViewsInPager()) {
      if (((TaggablePhoto) photoView.getPhoto()).getId() == imageData.getPhotoId()) {
        ((TaggablePhotoView) photoView).updateFaceBoxes();
      }
    }
  }

  @Override
  public final void onFaceRecognitionComplete(FaceRecImageData imageData) {
    // While a face box is selected and the result is for the current photo, only that box's
    // suggestions go to the tagging controller; any other case falls to the else branch.
    if (fragment.selectedFaceBoxId != null &&
        fragment.getCurrentPhoto().getId() == imageData.getPhotoId()) {
      for (FaceBox faceBox : imageData.getFaceBoxes()) {
        if (fragment.selectedFaceBoxId.equals(faceBox.getId())) {
          fragment.taggingInterfaceController.updateSuggestions(faceBox.getSuggestions());
          break;
        }
      }
    } else if (fragment.preFilledTagQEManager.isEnabled()) {
      // The OR keeps the flag sticky: once true it stays true, even when this result adds no tags.
      fragment.hasUnsavedTags = !imageData.getAddedTags().isEmpty() || fragment.hasUnsavedTags;
      fragment.autoTaggingHelper.applyFaceRecResults(
          fragment.getContext(),
          imageData,
          null);
      for (PhotoView photoView : fragment.photoGallery.getPhotoViewsInPager()) {
        if (((TaggablePhoto) photoView.getPhoto()).getId() == imageData.getPhotoId()) {
          ((TaggablePhotoView) photoView).setToAnimateFaceBoxes(false);
          if (!imageData.getAddedTags().isEmpty()) {
            ((TaggablePhotoView) photoView).refreshTags();
          }
          ((TaggablePhotoView) photoView).showFaceRecResults();
        }
      }
    }
  }
}
