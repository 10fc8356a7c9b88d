/*
 * Called once per click on the publish mode button, with no arguments.
 */
package com.facebook.composer.ui.footerbar;

/**
 * Told when the publish mode button of the composer footer is clicked.
 */
public interface ComposerPublishModeFooterBarController$Listener {
  void onFooterButtonClicked();
}
