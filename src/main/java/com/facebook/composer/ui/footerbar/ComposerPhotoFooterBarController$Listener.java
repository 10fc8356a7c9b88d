/*
 * Called once per click by the photo button's click listener.
 */
package com.facebook.composer.ui.footerbar;

/**
 * Told when the photo button of the composer footer is clicked.
 */
public interface ComposerPhotoFooterBarController$Listener {
  void onFooterButtonClicked();
}
