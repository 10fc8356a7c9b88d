/*
 * Called once per click by the minutiae button's click listener.
 */
package com.facebook.composer.ui.footerbar;

/**
 * Told when the minutiae (feeling or activity) button of the composer footer is clicked.
 */
public interface ComposerMinutiaeFooterBarController$Listener {
  void onFooterButtonClicked();
}
