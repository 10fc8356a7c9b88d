/*
 * A single callback that receives the new mode: true when dialtone has just been turned on, false
 * when it has been turned off.
 */
package com.facebook.dialtone;

/**
 * Told when dialtone mode is switched on or off, so that views showing degraded content can fetch
 * again.
 */
public interface DialtoneFeatureChangedListener {
  void onDialtoneFeatureChanged(boolean isDialtoneEnabled);
}
