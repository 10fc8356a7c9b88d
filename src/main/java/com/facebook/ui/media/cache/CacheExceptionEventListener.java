/*
 * Callback that receives each media cache failure together with its content URI and failure
 * category.
 */
package com.facebook.ui.media.cache;

import android.net.Uri;

/**
 * Told of each error of the media caches, with the content it concerned.
 */
public interface CacheExceptionEventListener {
  void onCacheError(Uri contentUri, CacheErrorCategory category);
}
