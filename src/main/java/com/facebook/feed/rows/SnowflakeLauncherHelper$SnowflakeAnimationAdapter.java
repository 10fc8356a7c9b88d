/*
 * The launcher calls these methods from the gallery's callbacks, turning the gallery's numeric
 * photo ids into strings first. Every lookup is keyed by that string media id, and a null answer
 * tells the launcher that the row does not show that photo.
 */
package com.facebook.feed.rows;

import android.graphics.Rect;

import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;

/**
 * What the full-screen photo viewer asks of the feed row it opens from, by photo (media) id:
 * where the photo is on screen, to animate from and back to it, the image already fetched for it,
 * and hiding the row's copy while the viewer shows the photo.
 */
public interface SnowflakeLauncherHelper$SnowflakeAnimationAdapter {
  /** The photo's bounds in the window, or null when the row does not show it. */
  @Nullable
  Rect getPhotoBounds(String mediaId);

  /**
   * Takes no id: the launcher calls it whenever the gallery shows any photo again, so an
   * implementation must bring back everything it hid.
   */
  void showAllPhotos();

  /**
   * Hides the row's copy of this one photo; the next showAllPhotos call undoes it.
   */
  void hidePhoto(String mediaId);

  /** The image params the row fetched the photo with, or null when the row does not show it. */
  @Nullable
  FetchImageParams getImageParams(String mediaId);
}
