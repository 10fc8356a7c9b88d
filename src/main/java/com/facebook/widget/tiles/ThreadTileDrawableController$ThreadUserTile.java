/*
 * Holds one tile's state for the controller: the fetch parameters last requested, the fetch future
 * still pending, and the loaded image reference, which the tile keeps until it is released.
 */
package com.facebook.widget.tiles;

import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.util.concurrent.ListenableFuture;

class ThreadTileDrawableController$ThreadUserTile {
  public FetchImageParams params;
  public ListenableFuture<?> future;
  public CloseableReference<CloseableImage> image;

  private ThreadTileDrawableController$ThreadUserTile() {
  }

  ThreadTileDrawableController$ThreadUserTile(byte ignored) {
    this();
  }
}
