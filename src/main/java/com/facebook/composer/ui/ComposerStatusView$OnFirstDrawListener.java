/*
 * One callback, fired after the status view's first dispatchDraw.
 */
package com.facebook.composer.ui;

/**
 * Told once, when the composer's status view is first drawn.
 */
public interface ComposerStatusView$OnFirstDrawListener {
  void onFirstDraw();
}
