/*
 * Injectable factory that AbstractDrawableLoader.fetch uses to pair a request with its future;
 * each get returns a new DrawableFetch.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

import com.facebook.inject.AbstractAssistedProvider;
import com.google.common.util.concurrent.ListenableFuture;

public class DrawableFetchProvider extends AbstractAssistedProvider<DrawableFetch> {
  public final DrawableFetch get(DrawableFetchRequest request, ListenableFuture<Drawable> future) {
    return new DrawableFetch(request, future);
  }
}
