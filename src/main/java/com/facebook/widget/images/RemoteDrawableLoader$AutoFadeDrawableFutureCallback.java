/*
 * Added to a load future together with the FutureDrawable that stands for that load. Both outcomes
 * work by changing what that drawable forwards to, and the fade factory is reached through the
 * loader's autoFadeDrawableProvider.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Once the image is loaded, shows it in the future drawable, faded in over the request's
 * placeholder. On failure it shows the placeholder, when the request has one.
 */
class RemoteDrawableLoader$AutoFadeDrawableFutureCallback implements FutureCallback<Drawable> {
  private final RemoteDrawableLoader mLoader;
  private final FutureDrawable mDrawable;
  private final DrawableFetchRequest mRequest;

  RemoteDrawableLoader$AutoFadeDrawableFutureCallback(
      RemoteDrawableLoader loader, FutureDrawable drawable, DrawableFetchRequest request) {
    mLoader = loader;
    mDrawable = drawable;
    mRequest = request;
  }

  @Override
  public void onSuccess(Drawable result) {
    mDrawable.setCurrent(mLoader.autoFadeDrawableProvider.get(mRequest.getPlaceholder(), result));
  }

  @Override
  public void onFailure(Throwable throwable) {
    Drawable placeholder = mRequest.getPlaceholder();
    // Without a placeholder, the FutureDrawable keeps drawing what it forwarded to before.
    if (placeholder != null) {
      mDrawable.setCurrent(placeholder);
    }
  }
}
