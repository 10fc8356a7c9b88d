/*
 * UrlImage calls onImageDownloaded after setting the image on its ImageView, also for an image
 * taken from the cache, and calls onImageDownloadFailed after showing the failed placeholder.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

/**
 * Told on the UI thread when a UrlImage's download ends. Each method does nothing unless a
 * listener overrides it.
 */
public abstract class UrlImage$OnImageDownloadListener {
  public void onImageDownloaded(Drawable drawable) {
  }

  public void onImageDownloadFailed() {
  }
}
