/*
 * Ties a fullscreen gallery to one image in a feed view, keyed by photo id rather than by index.
 * The bounds come straight from the image's location in the window. Hide and show toggle only that
 * image's visibility, and the index argument is ignored throughout.
 */
package com.facebook.photos.photogallery.photoviewcontrollers;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.photos.galleryutil.PhotoViewController;

import javax.annotation.Nullable;

/**
 * The photo view controller of a single photo nested in a feed view: the gallery opened from it
 * animates out of and back into that one image. Any other photo id is not on screen here.
 */
public class NestedViewPhotoViewController extends PhotoViewController {
  private final Window window;
  private final View photoView;
  private final ImageView imageView;
  private final long photoId;

  public NestedViewPhotoViewController(
      Window window, View photoView, ImageView imageView, long photoId) {
    this.window = window;
    this.photoView = photoView;
    this.imageView = imageView;
    this.photoId = photoId;
  }

  /** The image's bounds in the window, or null for another photo or an image not in the window. */
  @Override
  @Nullable
  public final Rect getPhotoBounds(int index, long photoId) {
    // Bounds are given only when the photo view is shown and the image sits under this window's
    // decor view, because locations under another root would not be in this window's coordinates.
    if (photoId != this.photoId || !photoView.isShown()
        || imageView.getRootView() != window.getDecorView()) {
      return null;
    }
    int[] location = new int[2];
    imageView.getLocationInWindow(location);
    // Example: an image at (10, 200) sized 300 by 150 gives Rect(10, 200, 310, 350).
    return new Rect(location[0], location[1],
        location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
  }

  @Override
  public final void hidePhoto(int index, long photoId) {
    if (photoId == this.photoId) {
      imageView.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final void showPhoto(int index, long photoId) {
    if (photoId == this.photoId) {
      imageView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void scrollToPhoto(int index) {
    // The view holds its one photo in place; there is nothing to scroll to.
  }
}
