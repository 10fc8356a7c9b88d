/*
 * Fixed strategy that ignores the connection: every quality maps to HIGH, nothing counts as slow,
 * and no notification is asked for.
 */
package com.facebook.photos.adaptiveimagequality.profiles;

import com.facebook.http.observer.ConnectionQuality;
import com.facebook.photos.adaptiveimagequality.ImageQuality;

/**
 * Steroid mode: high quality whatever the connection, so there is nothing to notify about.
 */
public class SteroidModeAdaptiveImageQualityProfile implements AdaptiveImageQualityProfile {
  @Override
  public ImageQuality getImageQuality(ConnectionQuality connectionQuality) {
    return ImageQuality.HIGH;
  }

  @Override
  public boolean isSlowConnection(ConnectionQuality connectionQuality) {
    return false;
  }

  @Override
  public boolean shouldNotify(ConnectionQuality previous, ConnectionQuality current) {
    return false;
  }

  @Override
  public boolean shouldCancelNotification(ConnectionQuality previous, ConnectionQuality current) {
    // Always true, so any notification left from another mode is dismissed on the next connection
    // change.
    return true;
  }
}
