/*
 * Called once per click by the tag people button's click listener.
 */
package com.facebook.composer.ui.footerbar;

/**
 * Told when the tag people button of the composer footer is clicked.
 */
public interface ComposerTagPeopleFooterBarController$Listener {
  void onFooterButtonClicked();
}
