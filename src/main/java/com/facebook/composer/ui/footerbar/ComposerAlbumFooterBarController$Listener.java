/*
 * Called once per click by the album button's click listener.
 */
package com.facebook.composer.ui.footerbar;

/**
 * Told when the album bar of the composer footer is clicked.
 */
public interface ComposerAlbumFooterBarController$Listener {
  void onAlbumFooterBarClicked();
}
