package com.facebook.android.maps.model;

/**
 * Defines tile overlay configuration options.
 */
public final class TileOverlayOptions {
  /**
   * Starts as false, so fading is off unless something else sets it; disableFade only keeps it
   * false.
   */
  private boolean fadeEnabled;
  private TileProvider tileProvider;
  /**
   * retainCache and zoom are stored but never read by this class.
   */
  @SuppressWarnings("unused")
  private boolean retainCache;
  @SuppressWarnings("unused")
  private int zoom;

  /**
   * Disables fading-in of tiles.
   */
  public TileOverlayOptions disableFade() {
    fadeEnabled = false;
    return this;
  }

  /**
   * Sets the {@link TileProvider} that provides the tiles.
   */
  public TileOverlayOptions setTileProvider(TileProvider tileProvider) {
    this.tileProvider = tileProvider;
    return this;
  }

  /**
   * Sets the retain cache flag.
   */
  public TileOverlayOptions enableRetainCache() {
    retainCache = true;
    return this;
  }

  /**
   * Sets the zoom.
   */
  public TileOverlayOptions setZoom(int zoom) {
    this.zoom = zoom;
    return this;
  }

  /**
   * Returns true if tile overlay fading is enabled.
   */
  public boolean getFadeEnabled() {
    return fadeEnabled;
  }

  /**
   * Returns the tile provider.
   */
  public TileProvider getTileProvider() {
    // May be null when setTileProvider was never called.
    return tileProvider;
  }
}
