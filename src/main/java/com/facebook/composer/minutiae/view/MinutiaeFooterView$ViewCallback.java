/*
 * Set through MinutiaeFooterView.setViewCallback and invoked from that view's own click listener.
 */
package com.facebook.composer.minutiae.view;

/**
 * Told when the footer row under the minutiae picker's list is clicked.
 */
public interface MinutiaeFooterView$ViewCallback {
  void onFooterClicked();
}
