/*
 * One callback, fired when the share params first carry a link.
 */
package com.facebook.composer.ui;

/**
 * Told when a link preview is added to the composer.
 */
public interface SharePreviewFragment$OnLinkAddedListener {
  void onLinkAdded();
}
