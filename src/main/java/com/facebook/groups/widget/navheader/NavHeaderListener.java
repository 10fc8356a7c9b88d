/*
 * Four callbacks with empty defaults, one for each header side (left or right) and kind (image or
 * text).
 */
package com.facebook.groups.widget.navheader;

/**
 * Hears clicks on the nav header's buttons; a screen handles the buttons it shows, and a click on
 * any other does nothing.
 */
public interface NavHeaderListener {
  default void onLeftImageClicked() {
  }

  default void onLeftTextClicked() {
  }

  default void onRightImageClicked() {
  }

  default void onRightTextClicked() {
  }
}
