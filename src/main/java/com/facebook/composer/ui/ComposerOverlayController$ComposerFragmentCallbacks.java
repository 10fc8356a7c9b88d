/*
 * A single callback an overlay uses to report its dismissal back to the composer fragment.
 */
package com.facebook.composer.ui;

/**
 * What the composer fragment hears from an overlay it shows: the overlay was dismissed, so the
 * fragment hides it and goes back to the composer.
 */
public interface ComposerOverlayController$ComposerFragmentCallbacks {
  void onOverlayDismissed();
}
