/*
 * Called with the new value, and only when that value actually changes.
 */
package com.facebook.zero.preview;

/**
 * Told when the zero-rating plan's preview mode is turned on or off.
 */
public interface PreviewModeHelper$Listener {
  void onPreviewModeChanged(boolean isPreviewModeEnabled);
}
