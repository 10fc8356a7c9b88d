/*
 * Badge choices for ThreadTileDrawable.setTileBadge; only NONE exists.
 */
package com.facebook.widget.tiles;

/**
 * The status badge drawn over a thread tile.
 */
public enum TileBadge {
  NONE
}
