package com.facebook.photos.mediagallery.tagging;

/**
 * Posted through the layout helper when new tags require the overlays to wait for layout.
 */
class MediaTaggingController$5 implements Runnable {
  final MediaTaggingController controller;

  MediaTaggingController$5(MediaTaggingController controller) {
    this.controller = controller;
  }

  @Override
  // runs after the next layout pass of the tags view, so the overlays are positioned
  // against the current image
  public void run() {
    this.controller.redrawOverlays();
  }
}
