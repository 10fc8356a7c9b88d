/*
 * Maps a fullscreen gallery's photo index onto a page of the nested view pager, so the gallery can
 * measure, hide, show and scroll to the matching page view. getPageView is the only lookup. A null
 * view makes the bounds null and turns hide and show into no-ops, and the photo id is not
 * consulted.
 */
package com.facebook.photos.photogallery.photoviewcontrollers;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.facebook.photos.galleryutil.Measuring;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.widget.ListViewFriendlyViewPager;

import javax.annotation.Nullable;

/**
 * The photos of a feed view laid out in a view pager, seen from the fullscreen gallery opened on
 * one of them: a photo is the pager's page at its index (the only page when the view shows one
 * image).
 */
public class NestedViewPagerPhotoViewController extends PhotoViewController {
  private final Window window;
  private final ListViewFriendlyViewPager viewPager;
  private final NestedGalleryPhotoViewController$InnerViewGetter innerViewGetter;

  public NestedViewPagerPhotoViewController(
      Window window,
      ListViewFriendlyViewPager viewPager,
      NestedGalleryPhotoViewController$InnerViewGetter innerViewGetter) {
    this.window = window;
    this.viewPager = viewPager;
    this.innerViewGetter = innerViewGetter;
  }

  @Nullable
  @Override
  public final Rect getPhotoBounds(int index, long photoId) {
    View view = getPageView(index);
    return view == null ? null : Measuring.getRectInWindow(window, view);
  }

  @Override
  public final void hidePhoto(int index, long photoId) {
    View view = getPageView(index);
    if (view != null) {
      view.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public final void showPhoto(int index, long photoId) {
    View view = getPageView(index);
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void scrollToPhoto(int index) {
    if (innerViewGetter.hasSubattachments() && index >= 0) {
      // Passing false turns off the pager's smooth scroll, so the page is in place at once;
      // negative indexes and single-image views are skipped.
      viewPager.setCurrentItem(index, false);
      notifyStateChanged();
    }
  }

  @Nullable
  private View getPageView(int index) {
    // In a single-image view every index resolves to page 0, the only page there is.
    return viewPager.getViewAtPosition(innerViewGetter.hasSubattachments() ? index : 0);
  }
}
