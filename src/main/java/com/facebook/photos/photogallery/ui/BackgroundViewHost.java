/*
 * Lets a gallery reach the host screen's background view without depending on the screen's own
 * type.
 */
package com.facebook.photos.photogallery.ui;

import android.view.View;

/**
 * A screen that a photo gallery opens over: its view is the background that the gallery dims and
 * animates from.
 */
public interface BackgroundViewHost {
  View getBackgroundView();
}
