/*
 * Forwards a click on a face box in the face boxes view to the controller's tagging event handler,
 * passing the clicked box's bounds unchanged.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.RectF;

import com.facebook.photos.tagging.shared.FaceBoxesView$FaceBoxClickListener;

class MediaTaggingController$1 implements FaceBoxesView$FaceBoxClickListener {
  final MediaTaggingController controller;

  MediaTaggingController$1(MediaTaggingController controller) {
    this.controller = controller;
  }

  public final void onFaceBoxClicked(RectF rectF) {
    this.controller.eventHandler.onFaceBoxSelected(rectF);
  }
}
