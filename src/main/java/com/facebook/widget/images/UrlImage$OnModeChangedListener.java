/*
 * onModeReset fires only from reset(); onImageLoadedMode carries LOADED_IMAGE or FAILED.
 */
package com.facebook.widget.images;

/**
 * Told when a UrlImage goes back to its placeholder, and when a load ends (loaded or failed).
 */
public interface UrlImage$OnModeChangedListener {
  void onModeReset(UrlImage$CurrentMode currentMode);

  void onImageLoadedMode(UrlImage$CurrentMode currentMode);
}
