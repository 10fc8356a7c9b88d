/*
 * There are two separate callbacks, so the caller picks the one that matches the camera's current
 * state.
 */
package com.facebook.composer.ui.footerbar;

/** Opens the composer's quick camera, or closes it when it is already open. */
public interface ComposerQuickCamFooterBarController$Listener {
  void openQuickCam();

  void closeQuickCam();
}
