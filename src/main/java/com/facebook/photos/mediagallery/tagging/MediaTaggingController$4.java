package com.facebook.photos.mediagallery.tagging;

class MediaTaggingController$4 implements TagTypeaheadDialog$DialogDismissListener {
  final MediaTaggingController controller;

  MediaTaggingController$4(MediaTaggingController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDismiss() {
    // Cleared first, because the visibility update skips showing the overlays while a dialog is
    // set.
    this.controller.tagTypeaheadDialog = null;

    // show the overlays again now that the dialog is gone
    MediaTaggingController.repositionOverlays(this.controller);
  }
}
