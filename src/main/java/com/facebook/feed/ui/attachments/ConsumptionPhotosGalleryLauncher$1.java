/*
 * Index provider that forwards every call to the launcher's galleryLauncher field. The photo
 * source therefore always sees the current page, not an index captured when the provider was made.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$CurrentIndexProvider;

/**
 * Tells the photo source where the gallery this launcher opened is; read only after the gallery
 * is assigned, when the source asks.
 */
class ConsumptionPhotosGalleryLauncher$1 implements ConsumptionPhotoSource$CurrentIndexProvider {
  final ConsumptionPhotosGalleryLauncher launcher;

  ConsumptionPhotosGalleryLauncher$1(ConsumptionPhotosGalleryLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public final int getCurrentIndex() {
    return launcher.galleryLauncher.getCurrentIndex();
  }
}
