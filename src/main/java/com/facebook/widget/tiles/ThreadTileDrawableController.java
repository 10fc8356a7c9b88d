/*
 * Drives a three-tile drawable from view data, loading each tile's image through the orchestrator.
 * attach and setViewData both lead to updateTiles, which sets the badge and tile count, then loads
 * the tiles below the image count and releases the others. loadTile builds a request, stores its
 * future in the tile and registers ThreadTileDrawableController$1 on the injected executor. That
 * callback sets the bitmap only if the tile still holds that future, then calls notifyIfLoaded.
 * applyAttributes must run before attach or setViewData, because they use the drawable it creates.
 */
package com.facebook.widget.tiles;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.ForUiThreadImmediate;
import com.facebook.common.util.SizeUtil;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilderFactory;
import com.facebook.imagepipeline.request.Request;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.tiles.annotations.IsProfilePictureDiskCacheEnabled;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.imagepipeline.request.ImageRequestBuilder$ImageType;

public class ThreadTileDrawableController {
  private final Orchestrator orchestrator;
  private final ImageRequestBuilderFactory requestBuilderFactory;
  private final Executor executor;
  private final Resources resources;
  /**
   * Read on every loadTile call, so a changed value applies to the next fetch.
   */
  private final Provider<Boolean> profilePictureCacheEnabled;
  /**
   * Package-visible so the fetch callback can report an out-of-range tile index.
   */
  final FbErrorReporter errorReporter;

  /**
   * Null until applyAttributes runs; the callback also reads it to check the tile count.
   */
  ThreadTileDrawable drawable;

  private AnalyticsTagContext analyticsTagContext;
  private CallerContext callerContext;
  private ThreadTileViewData viewData;
  private int tileSize;

  /**
   * Gates loading: while false, setViewData only stores the data and nothing is fetched.
   */
  private boolean attached;

  /**
   * Slot i matches tile index i in the drawable; the callback compares a slot's future with its
   * own to detect stale results.
   */
  final ThreadTileDrawableController$ThreadUserTile[] tiles;

  private ThreadTileDrawableController$OnFinishedLoadingListener loadingListener;

  @Inject
  public ThreadTileDrawableController(
      Resources resources,
      Orchestrator orchestrator,
      ImageRequestBuilderFactory requestBuilderFactory,
      @ForUiThreadImmediate Executor executor,
      @IsProfilePictureDiskCacheEnabled Provider<Boolean> profilePictureCacheEnabled,
      FbErrorReporter fbErrorReporter) {
    this.resources = resources;
    this.orchestrator = orchestrator;
    this.requestBuilderFactory = requestBuilderFactory;
    this.executor = executor;
    this.profilePictureCacheEnabled = profilePictureCacheEnabled;
    this.errorReporter = fbErrorReporter;
    // Fixed at three slots; the update loop is bounded by this length, so an image count above
    // three still loads only tiles 0 to 2.
    tiles = new ThreadTileDrawableController$ThreadUserTile[3];

    for (int i = 0; i < tiles.length; i++) {
      tiles[i] = new ThreadTileDrawableController$ThreadUserTile((byte) 0);
    }
  }

  public final void applyAttributes(Context context, AttributeSet attributes, int defaultStyle) {
    TypedArray ta = context.obtainStyledAttributes(attributes,
        R.styleable.ThreadTileDrawable, defaultStyle, 0);

    // A missing attribute yields 0 here, which selects the 50dp fallback below.
    int widthAndHeight = ta.getDimensionPixelSize(
        R.styleable.ThreadTileDrawable_threadTileSize, 0);
    ta.recycle();

    if (widthAndHeight > 0) {
      tileSize = widthAndHeight;
    } else {
      tileSize = SizeUtil.dpToPx(context, 50.0F);
    }

    // A new drawable is created on every call and replaces any earlier one.
    drawable = new ThreadTileDrawable(context, attributes, defaultStyle);
  }

  public final Drawable getDrawable() {
    return drawable;
  }

  /**
   * Called when detaching; every tile is released and the drawable cleared, and repeat calls do
   * nothing.
   */
  public final void detach() {
    if (attached) {
      attached = false;

      for (int i = 0; i < tiles.length; i++) {
        releaseTile(i);
      }
    }
  }

  /**
   * Called when attaching; the flag is set and the tiles are reloaded from the current view
   * data.
   */
  public final void attach() {
    if (!attached) {
      attached = true;
      updateTiles();
    }
  }

  /**
   * Tiles reload immediately only while the attached flag is true; otherwise the data is just
   * stored.
   */
  public final void setViewData(ThreadTileViewData data) {
    viewData = data;

    if (attached) {
      updateTiles();
    }
  }

  private void updateTiles() {
    TileBadge badge = TileBadge.NONE;
    int imageCount = 0;

    // With no view data the badge is NONE and the count is 0, so every tile is released.
    if (viewData != null) {
      badge = viewData.getTileBadge();
      imageCount = viewData.getImageCount();
    }

    drawable.setTileBadge(badge);
    drawable.setTileCount(imageCount);

    // For example, with imageCount 2, tiles 0 and 1 are loaded and tile 2 is released.
    for (int i = 0; i < tiles.length; i++) {
      if (i >= imageCount) {
        releaseTile(i);
      } else {
        loadTile(i);
      }
    }
  }

  /**
   * Closes the held image, cancels any pending fetch and clears params, so the next loadTile for
   * this slot will not skip.
   */
  private void releaseTile(int tileIndex) {
    ThreadTileDrawableController$ThreadUserTile tile = tiles[tileIndex];

    if (tile.image != null) {
      tile.image.close();
      tile.image = null;
    }

    if (tile.future != null) {
      tile.future.cancel(true);
      // Clearing the future makes a late success fail the callback's identity check, so that
      // callback closes its reference instead of setting it.
      tile.future = null;
    }

    tile.params = null;
    drawable.clearTile(tileIndex);
  }

  private void loadTile(final int tileIndex) {
    // Never null here: loadTile runs only when i < imageCount, and imageCount is non-zero only
    // when viewData is set.
    ThreadTileViewData paramAndViewData = viewData;
    int width = tileSize;
    int height = tileSize;

    FetchImageParams params = paramAndViewData.getFetchImageParams();

    ThreadTileDrawableController$ThreadUserTile tile = tiles[tileIndex];
    // Same params already requested, so the existing image or pending fetch is kept; null params
    // never match and always fall through to a release.
    if (tile.params != null && params != null && tile.params.sameAs(params)) {
      return;
    }

    // Must come before the params are stored, because releaseTile sets them to null.
    releaseTile(tileIndex);
    tile.params = params;

    // With null params the tile stays cleared and notifyIfLoaded ignores it.
    if (params != null) {
      ImageRequestBuilder builder =
          requestBuilderFactory.createBuilder(params, resources, getAnalyticsTagContext())
              .setPrefetchEnabled(false);

      if (profilePictureCacheEnabled.get() && !viewData.skipsProfileThumbnail()) {
        // Request the profile thumbnail variant of the image.
        builder.setImageType(ImageRequestBuilder$ImageType.PROFILE_THUMBNAIL);
      }

      Request request = builder.build();
      ListenableFuture future =
          orchestrator.fetchAsFuture(request, Orchestrator.FULL_FETCH_CONTEXT, getCallerContext());
      // Stored before the callback is added: if the future is already done, an immediate executor
      // can run the callback at once, and it must find this future in the tile.
      tile.future = future;
      Futures.addCallback(future,
          new ThreadTileDrawableController$1(this, tileIndex, future), executor);
    }
  }

  /**
   * Returns early while any requested tile (non-null params) still has a pending future; tiles
   * with null params are skipped.
   */
  final void notifyIfLoaded() {
    // Ensure that all tiles have loaded.
    for (ThreadTileDrawableController$ThreadUserTile tile : tiles) {
      if (tile.params == null) {
        continue;
      }
      if (tile.future != null) {
        return;
      }
    }

    if (loadingListener != null) {
      ThreadTileDrawableController$OnFinishedLoadingListener refCopy = loadingListener;
    }
  }

  /**
   * Created on first use and cached; the analytics context below wraps this same instance.
   */
  private CallerContext getCallerContext() {
    if (callerContext == null) {
      callerContext = new CallerContext(getClass(), "thread_tile");
    }
    return callerContext;
  }

  private AnalyticsTagContext getAnalyticsTagContext() {
    if (analyticsTagContext == null) {
      analyticsTagContext = new AnalyticsTagContext(
          AnalyticsTag.THREAD_TILE_VIEW, getCallerContext());
    }
    return analyticsTagContext;
  }
}
