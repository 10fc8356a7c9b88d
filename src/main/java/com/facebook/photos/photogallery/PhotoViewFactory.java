/*
 * Creates one gallery page view per call, in the given context.
 */
package com.facebook.photos.photogallery;

import android.content.Context;

/**
 * Makes the page views of a photo gallery.
 */
public interface PhotoViewFactory {
  PhotoView createPhotoView(Context context);
}
