/*
 * Maps a fullscreen gallery's photo index onto a child of a Gallery widget, so the gallery can
 * measure, hide, show and scroll to the matching thumbnail. Every lookup goes through getItemView,
 * which turns an index into a visible child or null, and the photo id is never consulted. An item
 * that is off screen gives null bounds, and hiding or showing it does nothing.
 */
package com.facebook.photos.photogallery.photoviewcontrollers;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;

import com.facebook.photos.galleryutil.Measuring;
import com.facebook.photos.galleryutil.PhotoViewController;

import javax.annotation.Nullable;

/**
 * The photos of a feed view laid out in a Gallery widget, seen from the fullscreen gallery opened
 * on one of them: a photo is the gallery's item at its index (the only item when the view shows
 * one image).
 */
@SuppressWarnings("deprecation")
public class NestedGalleryPhotoViewController extends PhotoViewController {
  private final Window window;
  private final Gallery gallery;
  private final NestedGalleryPhotoViewController$InnerViewGetter innerViewGetter;

  public NestedGalleryPhotoViewController(
      Window window, Gallery gallery, NestedGalleryPhotoViewController$InnerViewGetter innerViewGetter) {
    this.window = window;
    this.gallery = gallery;
    this.innerViewGetter = innerViewGetter;
  }

  @Nullable
  @Override
  public final Rect getPhotoBounds(int index, long photoId) {
    View view = getItemView(index);
    return view == null ? null : Measuring.getRectInWindow(window, view);
  }

  @Override
  public final void hidePhoto(int index, long photoId) {
    View view = getItemView(index);
    if (view != null) {
      view.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final void showPhoto(int index, long photoId) {
    View view = getItemView(index);
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void scrollToPhoto(int index) {
    // Single-image views and indexes outside the adapter's range are ignored, and
    // notifyStateChanged is called only after a real selection.
    if (innerViewGetter.hasSubattachments() && index >= 0 && index < gallery.getCount()) {
      gallery.setSelection(index);
      notifyStateChanged();
    }
  }

  @Nullable
  private View getItemView(int index) {
    int position = innerViewGetter.hasSubattachments() ? index : 0;
    // Gallery children cover only the visible items. With first visible position 3, index 5 is
    // child 2, and index 1 gives -2, so the result is null.
    int child = position - gallery.getFirstVisiblePosition();
    return child < 0 || child >= gallery.getChildCount() ? null : gallery.getChildAt(child);
  }
}
