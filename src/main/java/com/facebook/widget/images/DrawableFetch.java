/*
 * Built by DrawableFetchProvider inside AbstractDrawableLoader.fetch; getDrawable works out what
 * to show from the future's state each time it is called.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A started fetch: the drawable to show for it now, and the future of the loaded image.
 */
public class DrawableFetch {
  private final DrawableFetchRequest mRequest;
  private final ListenableFuture<Drawable> mFuture;

  public DrawableFetch(DrawableFetchRequest request, ListenableFuture<Drawable> future) {
    mRequest = request;
    mFuture = future;
  }

  public final ListenableFuture<Drawable> getFuture() {
    return mFuture;
  }

  /**
   * The loaded image when it is already there; else the drawable that will show it once loaded,
   * or the request's placeholder.
   */
  public final Drawable getDrawable() {
    // A FutureDrawable is both the future and a drawable, so it is returned directly and shows
    // whatever it forwards to at the moment.
    if (mFuture instanceof Drawable) {
      return (Drawable) mFuture;
    }
    if (mFuture.isDone() && !mFuture.isCancelled()) {
      try {
        return mFuture.get();
      } catch (Exception e) {
        return mRequest.getPlaceholder();
      }
    }
    return mRequest.getPlaceholder();
  }
}
