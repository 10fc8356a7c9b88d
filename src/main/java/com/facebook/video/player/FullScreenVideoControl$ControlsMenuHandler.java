/*
 * A single callback that the control calls when its menu button is clicked.
 */
package com.facebook.video.player;

import android.view.View;

/**
 * Shows the full screen controls' menu, anchored at the menu button.
 */
public interface FullScreenVideoControl$ControlsMenuHandler {
  void showControlsMenu(View anchor);
}
