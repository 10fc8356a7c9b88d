package com.facebook.widget.tiles;

import com.facebook.ui.images.fetch.FetchImageParams;

/**
 * Represents the data used to display a threadtile.
 */
public interface ThreadTileViewData {
  /**
   * The number of tiles to load an image for.
   */
  int getImageCount();

  /**
   * The {@link FetchImageParams} to fetch the image with for the user tile to be loaded.  If null
   * is returned, no image is fetched for the tile.
   */
  FetchImageParams getFetchImageParams();

  /**
   *  The status badge to be drawn in the thread tile.
   */
  TileBadge getTileBadge();

  /**
   *  Whether the image should be fetched without the profile thumbnail image type.
   */
  boolean skipsProfileThumbnail();
}
