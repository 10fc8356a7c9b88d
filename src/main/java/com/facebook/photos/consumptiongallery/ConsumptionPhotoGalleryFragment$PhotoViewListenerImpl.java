/*
 * Load listener for one photo page. On the first load it unregisters itself from the page's view,
 * so later reloads are not reported, and then has the fragment log the loaded view.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.photogallery.PhotoView;
import com.facebook.photos.photogallery.PhotoView$LoadListener;

/**
 * Stops the photo's load timer once the page has loaded it; it listens for that one load only.
 */
class ConsumptionPhotoGalleryFragment$PhotoViewListenerImpl implements PhotoView$LoadListener {
  private final ConsumptionPhotoGalleryFragment fragment;
  private final PhotoView photoView;

  ConsumptionPhotoGalleryFragment$PhotoViewListenerImpl(ConsumptionPhotoGalleryFragment fragment, PhotoView photoView) {
    this.fragment = fragment;
    this.photoView = photoView;
  }

  @Override
  public final void onPhotoLoaded(PhotoView loadedView) {
    photoView.removeLoadListener(this);
    fragment.logPhotoLoaded(loadedView);
  }
}
