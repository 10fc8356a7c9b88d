package com.facebook.photos.mediagallery.tagging;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import com.facebook.widget.images.zoomableimageview.SimpleZoomableImageViewListener;

import javax.annotation.Nullable;

/**
 * Keeps overlays aligned with zoom and pan, and turns taps and long presses in tagging mode into
 * typeahead requests.
 */
class MediaTaggingController$3 extends SimpleZoomableImageViewListener {
  final MediaTaggingController controller;

  MediaTaggingController$3(MediaTaggingController controller) {
    this.controller = controller;
  }

  public final void onMatrixChanged(Matrix matrix) {
    // The first matrix change after the drawable arrives completes a show that was deferred for
    // lack of a drawable.
    if (this.controller.imageView.getDrawable() != null && this.controller.needsLayout) {
      this.controller.needsLayout = false;
      MediaTaggingController.repositionOverlays(this.controller);
    } else if (this.controller.tagsView.getVisibility() == View.VISIBLE) {
      // just reposition the existing view
      this.controller.redrawOverlays();
    }

    // forward the matrix change to the typeahead as well.
    if (this.controller.tagTypeaheadDialog == null || !this.controller.tagTypeaheadDialog.isShowing()) {
      return;
    }
    this.controller.tagTypeaheadDialog.onImageMatrixChanged(matrix);
  }

  @Override
  public final void onSingleTap(PointF originalPosition, @Nullable PointF newPosition) {
    // if we arent in tagging mode, dont do anything
    if (!this.controller.taggingStateController.isTaggingModeOn() || newPosition == null) {
      return;
    }

    this.controller.tagsView.resetTags();

    // if we are not on a facebox, take the tap target
    if (!this.controller.faceBoxesView.hitTest(originalPosition)) {
      MediaTaggingController.openTypeaheadAt(this.controller, newPosition);
    }
  }

  @Override
  public final void onLongPress(PointF endPoint, @Nullable PointF panVector) {
    super.onLongPress(endPoint, panVector);
    // if we arent in tagging mode, dont do anything
    if (!this.controller.taggingStateController.isTaggingModeOn() || panVector == null) {
      return;
    }

    MediaTaggingController.openTypeaheadAt(this.controller, panVector);
  }
}
