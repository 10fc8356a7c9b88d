/*
 * Holds a gallery page's photo and whether it is bound, and leaves loading and drawing to
 * subclasses through onBind, isLoading and cancelPendingRequests. setPhoto clears the bound state,
 * bind passes the photo to onBind, and the subclass later calls notifyPhotoLoaded, which reaches
 * every load listener. runOnImageLoaded builds on those listeners to hold a task back until the
 * photo is shown. The gallery position is bookkeeping that only this package can set or read.
 */
package com.facebook.photos.photogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.photos.base.photos.Photo;
import com.facebook.widget.images.UrlImage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * One page of a photo gallery: it is given a photo, and shows it once bound. Subclasses load and
 * draw the photo, and call notifyPhotoLoaded when it is shown in full.
 */
public abstract class PhotoView extends FrameLayout {
  /**
   * Copy-on-write, so a listener can remove itself while notifyPhotoLoaded is iterating, as the
   * one-shot listener in runOnImageLoaded does.
   */
  private final List<PhotoView$LoadListener> loadListeners =
      new CopyOnWriteArrayList<PhotoView$LoadListener>();
  @Nullable private Photo photo;
  private boolean bound;
  /** The position of the gallery page this view is; -1 while it is none. */
  private int galleryPosition = -1;

  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** A new photo drops the requests made for the previous one; the view is bound again later. */
  public final void setPhoto(@Nullable Photo photo) {
    // Compares by identity: setting the same photo again keeps the bound state and its pending
    // requests.
    if (this.photo != photo) {
      cancelPendingRequests();
      this.photo = photo;
      this.bound = false;
    }
  }

  @Nullable
  public final Photo getPhoto() {
    return photo;
  }

  public final boolean isBound() {
    return bound;
  }

  /** Starts showing the photo set; nothing happens without one. */
  public final void bind() {
    if (photo != null) {
      bound = true;
      onBind(photo);
    }
  }

  protected abstract void onBind(Photo photo);

  /** Whether the photo bound is still being loaded. */
  public abstract boolean isLoading();

  public abstract void cancelPendingRequests();

  /** The image that draws the photo; null before one is made. */
  @Nullable
  public abstract UrlImage getUrlImage();

  public final void addLoadListener(PhotoView$LoadListener listener) {
    loadListeners.add(listener);
  }

  public final void removeLoadListener(PhotoView$LoadListener listener) {
    loadListeners.remove(listener);
  }

  final void setGalleryPosition(int position) {
    this.galleryPosition = position;
  }

  final int getGalleryPosition() {
    return galleryPosition;
  }

  /**
   * Runs the task once the photo is shown in full: now when it already is, else when it loads.
   * With everyLoad the task also runs at each later load (the photo bound anew, say).
   */
  public final void runOnImageLoaded(final Runnable task, final boolean everyLoad) {
    // If the photo is already shown, the task runs at once, and a one-shot task then needs no
    // listener.
    if (bound && !isLoading()) {
      task.run();
      if (!everyLoad) {
        return;
      }
    }
    addLoadListener(new PhotoView$LoadListener() {
      @Override
      public void onPhotoLoaded(PhotoView photoView) {
        // The listener is removed before the task runs, so a one-shot task fires once even if the
        // task itself leads to another load.
        if (!everyLoad) {
          removeLoadListener(this);
        }
        task.run();
      }
    });
  }

  protected final void notifyPhotoLoaded() {
    // Iterates over a snapshot, so listeners added or removed during a callback take effect from
    // the next load.
    for (PhotoView$LoadListener listener : loadListeners) {
      listener.onPhotoLoaded(this);
    }
  }
}
