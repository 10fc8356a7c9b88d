/*
 * One-method listener the album selector calls after reloading its albums.
 */
package com.facebook.composer.activity;

/**
 * Told when the albums list has been fetched again, so the selector can reselect its album and
 * hide its spinner.
 */
public interface AlbumSelectorController$AlbumListRefreshCallback {
  void onAlbumListRefreshed();
}
