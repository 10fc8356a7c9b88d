/*
 * LaunchableGalleryFragment implements this. PhotoGallery calls onPageSelected once for each
 * change of the shown page, and again for the shown page after onReset.
 */
package com.facebook.photos.photogallery;

/**
 * Told of a gallery's pages: each page made, the page that becomes the one shown, and the
 * gallery's pages being rebuilt (refresh), after which the pages are made and shown anew.
 */
public interface PhotoGallery$EventListener {
  void onPhotoViewCreated(PhotoView photoView, int position);

  void onPageSelected(PhotoView photoView, int position);

  void onReset();
}
