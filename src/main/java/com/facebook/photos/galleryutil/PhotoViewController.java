/*
 * Abstract bridge between the gallery and a source view: subclasses implement the four photo
 * operations and report events through notifyPhotoReady and notifyStateChanged. Each kind of event
 * goes to at most one listener; a setter replaces the previous listener, and null unsets it so the
 * notify calls do nothing.
 */
package com.facebook.photos.galleryutil;

import android.graphics.Rect;

import javax.annotation.Nullable;

/**
 * Gives a fullscreen gallery access to the photos of the view it was opened from (a feed
 * attachment, a grid, a pager): where each photo is on screen, hiding one while the gallery
 * animates out of or back into it, and scrolling to the one the gallery ends on. A photo is named
 * by its index in the view and its id; an index of -1 means "find it by id".
 */
public abstract class PhotoViewController {
  @Nullable private PhotoViewController$OnPhotoReadyListener onPhotoReadyListener;
  @Nullable private PhotoViewController$PhotoViewControllerListener listener;

  public final void setOnPhotoReadyListener(@Nullable PhotoViewController$OnPhotoReadyListener onPhotoReadyListener) {
    this.onPhotoReadyListener = onPhotoReadyListener;
  }

  public final void setListener(@Nullable PhotoViewController$PhotoViewControllerListener listener) {
    this.listener = listener;
  }

  /** Implementations call this once the photo is laid out and shown. */
  protected final void notifyPhotoReady(long photoId) {
    // With no listener set the event is dropped, not queued for a later listener.
    if (onPhotoReadyListener != null) {
      onPhotoReadyListener.onPhotoReady(photoId);
    }
  }

  /** Implementations call this when the view changed. */
  protected final void notifyStateChanged() {
    if (listener != null) {
      listener.onStateChanged();
    }
  }

  /** The photo's bounds in window coordinates, or null when it is not on screen. */
  @Nullable
  public abstract Rect getPhotoBounds(int index, long photoId);

  public abstract void hidePhoto(int index, long photoId);

  public abstract void showPhoto(int index, long photoId);

  /**
   * Takes only an index, unlike the other operations, so there is no lookup by id here.
   */
  public abstract void scrollToPhoto(int index);
}
