package com.facebook.widget.tiles;

import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Completion callback for one tile fetch, run on the UI-thread executor given to addCallback.
 */
class ThreadTileDrawableController$1 implements FutureCallback {
  final ThreadTileDrawableController controller;
  final int tileIndex;
  final ListenableFuture future;

  ThreadTileDrawableController$1(
      ThreadTileDrawableController controller,
      int tileIndex,
      ListenableFuture future) {
    this.controller = controller;
    this.tileIndex = tileIndex;
    this.future = future;
  }

  @Override
  public final void onSuccess(Object image) {
    onImageLoaded((CloseableReference<CloseableImage>) image);
  }

  private void onImageLoaded(
      CloseableReference<CloseableImage> closeableRef) {
    ThreadTileDrawableController$ThreadUserTile tile = controller.tiles[tileIndex];
    // Either the tile was released or refetched since this request; the reference is not stored.
    if (tile.future != future) {
      // Image loaded after someone updated the tile; ignore it.
      closeableRef.close();
      return;
    }

    // Cleared before the index check so notifyIfLoaded no longer waits on this tile.
    tile.future = null;

    // Ensure that we don't set a tile index bigger than what was set for _this image_.
    int tileCount = controller.drawable.getTileCount();
    // The drawable's tile count may have dropped since the fetch began; the result is reported and
    // dropped.
    if (tileIndex >= tileCount) {
      controller.errorReporter.report("T5504543", "Setting ThreadTile at an invalid index (" + tileIndex +
          ", tileCount = " + tileCount + ")");
      closeableRef.close();
      return;
    }

    // A non-bitmap image is closed at once; a bitmap reference stays open while the drawable shows
    // it.
    CloseableImage image = closeableRef.get();
    if (image instanceof CloseableBitmap) {
      // Keep the reference; it is released in releaseTile.
      tile.image = closeableRef;
      CloseableBitmap cbitmap = (CloseableBitmap) image;
      controller.drawable.setTileImage(tileIndex, cbitmap.getBitmap());
    } else {
      // Only bitmaps can be shown in a tile.
      closeableRef.close();
    }

    controller.notifyIfLoaded();
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Failures are ignored.
  }
}
