/*
 * One callback, fired when the preview's remove button is clicked.
 */
package com.facebook.composer.ui;

/**
 * Told when the user removes the link preview from the composer.
 */
public interface SharePreviewFragment$OnLinkRemovedListener {
  void onLinkRemoved();
}
