/*
 * Loads map tiles for one overlay. fetchTile first checks the TileTree, and if the tile is neither
 * loaded nor pending it inserts a pending placeholder. On a per-zoom dispatch queue it then reads
 * the shared disk cache or asks the TileProvider, and on the main thread it inserts the result
 * into the tree and notifies the listener. Failures go back through the built-in listener, which
 * fetches again until the retry count is spent and then raises pendingCount. In mode 0 the
 * constructor requests the four zoom-1 tiles, and setZoom sizes the tree from the map zoom.
 */
package com.facebook.android.maps.model;

import com.facebook.android.maps.FacebookMap;
import com.facebook.android.maps.internal.FacadeTile;
import com.facebook.android.maps.internal.FacebookTileProvider;
import com.facebook.android.maps.internal.GrandCentralDispatch;
import com.facebook.android.maps.internal.MapConfig;
import com.facebook.android.maps.internal.SimpleDiskLruTileCache;
import com.facebook.android.maps.internal.TileTree;

/**
 * A set of tiles from a {@link TileProvider} that is drawn on the map.
 * Fetched tiles are kept in a shared disk cache and in a {@link TileTree}.
 */
public final class TileOverlay {
  public interface Listener {
    void onTileLoaded(Tile tile);
    void onTileMissing(
      int x,
      int y,
      int z,
      int retry);
  }
  /**
   * Lookup result shared by the built-in listener's retries; TileTree.lookup fills its loaded,
   * state and tile fields.
   */
  final FacadeTile facadeTile = new FacadeTile();
  final Listener listener = new Listener() {
    @Override
    public void onTileLoaded(Tile tile) {
      // Do nothing
    }
    @Override
    public void onTileMissing(
        int x,
        int y,
        int z,
        int retry) {
      // Retries count down: requestTile starts at 3 and each failure passes retry - 1, so attempts
      // run with 3, 2, 1 and 0. A failure of the last attempt passes -1 and is only counted.
      if (retry >= 0) {
        fetchTile(x, y, z, facadeTile, listener, retry);
      } else {
        pendingCount++;
      }
    }
  };

  /**
   * Number of tiles whose retries ran out; requestInitialTiles resets it to zero.
   */
  int pendingCount;
  private int zoom;
  private boolean fadeEnabled;
  final TileTree tileTree;
  // Mode 0 requests the initial tiles and applies the MapConfig to every tile.
  int mode;
  final TileProvider tileProvider;

  private final FacebookMap map;

  /**
   * Shared by all overlays and created by the first constructor call from the map's context; cache
   * keys include mode, provider version and locale so entries from different setups stay apart.
   */
  static SimpleDiskLruTileCache tileCache;
  // One dispatch queue per zoom level.
  private static final String[] queueNames = new String[20];
  static {
    int len = queueNames.length;
    for (int i = 0; i <= len - 1; i++) {
      queueNames[i] = String.valueOf(i);
    }
  }

  public TileOverlay(FacebookMap map, int mode, TileOverlayOptions options) {
    this.mode = mode;
    fadeEnabled = options.getFadeEnabled();
    tileProvider = options.getTileProvider();
    this.map = map;
    if (tileCache == null) {
      tileCache = new SimpleDiskLruTileCache(this.map.getContext());
    }
    tileTree = new TileTree();
    if (this.mode == 0) {
      tileTree.initialize();
      requestInitialTiles();
    }
  }

  public boolean getFadeEnabled() {
    return fadeEnabled;
  }

  private void requestInitialTiles() {
    pendingCount = 0;
    // Zoom 1 is a 2x2 grid, so this queues (0,0), (0,1), (1,0) and (1,1).
    for (int x = 0; x < 2; x++) {
      for (int y = 0; y < 2; y++) {
        requestTile(x, y, 1, facadeTile, listener);
      }
    }
  }

  /**
   * Clears the tile tree.
   */
  public void clearTiles() {
    tileTree.clear();
  }

  public void requestTile(int x, int y, int z, FacadeTile facadeTile, Listener listener) {
    // 3 retries
    fetchTile(x, y, z, facadeTile, listener, 3);
  }

  public void fetchTile(final int x, final int y, final int z, FacadeTile facadeTile, final Listener listener, final int retry) {
    // Once any tile has used up its retries, the next request in mode 0 for a zoom other than 1
    // first requests the zoom-1 tiles again; the z != 1 test keeps those requests from coming back
    // here.
    if (pendingCount > 0 && z != 1 && mode == 0) {
      requestInitialTiles();
    }
    tileTree.lookup(x, y, z, facadeTile);
    // State 1 marks a placeholder that is already queued, so a second request for the same tile
    // returns without dispatching again.
    if (facadeTile.loaded || facadeTile.state == 1) {
      if (mode == 0 && facadeTile.tile != null &&
          facadeTile.tile.configId == -1) {
        facadeTile.tile.configId =
            MapConfig.getConfigId(facadeTile.tile);
      }
      return;
    }
    // The placeholder goes into the tree before dispatch, so later requests for this tile see it
    // as pending.
    final Tile pending = Tile.obtain();
    pending.setCoordinates(x, y, z);
    pending.state = 1;
    tileTree.insert(pending);
    GrandCentralDispatch.dispatch(new GrandCentralDispatch.Dispatchable() {
      @Override
      public void run() {
        // Example key: tile (3, 5) at zoom 4 in mode 0 starts with 3_5_4_0_, followed by the
        // provider version and locale.
        String key =
            String.valueOf(x) + "_" + String.valueOf(y) + "_" + String.valueOf(z) +
                "_" +
                String.valueOf(mode) +
                "_" +
                FacebookTileProvider.getVersion() +
                "_" + FacebookTileProvider.getLocale();
        Tile tile = tileCache.get(key);
        if (tile == null) {
          tile = tileProvider.fetchTile(x, y, z);
          if (tile != null) {
            tile.source = tile;
            tile.setCoordinates(x, y, z);
            tile.cacheKey = key;
            tileCache.put(tile);
          }
        }
        if (tile != null) {
          tile.setCoordinates(x, y, z);
          if (mode == 0) {
            tile.configId = MapConfig.getConfigId(tile);
          }
        }
        final Tile result = tile;
        GrandCentralDispatch.dispatchOnMainThread(new GrandCentralDispatch.Dispatchable() {
          @Override
          public void run() {
            // On failure the placeholder is released and the retry decided here.
            if (result == null) {
              pending.recycle();
              listener.onTileMissing(x, y, z, retry - 1);
              return;
            }
            // The tree insert and the listener call run on the main thread, not on the worker that
            // fetched the tile.
            tileTree.insert(result);
            listener.onTileLoaded(result);
          }
        });
      }

      @Override
      public void onCancelled() {
        // A cancelled job releases its placeholder on the main thread, like the failure path, but
        // does not notify the listener or retry.
        GrandCentralDispatch.dispatchOnMainThread(new GrandCentralDispatch.Dispatchable() {
          @Override
          public void run() {
            pending.recycle();
          }
        });
      }
    }, queueNames[z]);
  }

  /**
   * Tells the tile overlay the current zoom of the map that it is being drawn at
   * @param zoom the zoom factor
   */
  public void setZoom(int zoom) {
    this.zoom = zoom;
    if (mode == 0) {
      // Example: zoom 10 in mode 0 gives capacity 20 and minimum 3; zoom 2 gives capacity 4 and
      // minimum 1.
      tileTree.setCapacity(zoom * 2);
      tileTree.setMinCapacity(Math.max(1, zoom / 3));
    } else {
      tileTree.setCapacity(zoom);
    }
  }

  /**
   * Cancels work that fetchTile queued for that zoom level; zoom must lie in 0..19.
   */
  public static void cancelQueue(int zoom) {
    GrandCentralDispatch.cancelQueue(queueNames[zoom]);
  }
}
