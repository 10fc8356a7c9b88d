/*
 * Fixed strategy that ignores the connection: every quality maps to LOW, nothing counts as slow,
 * and no notification is asked for.
 */
package com.facebook.photos.adaptiveimagequality.profiles;

import com.facebook.http.observer.ConnectionQuality;
import com.facebook.photos.adaptiveimagequality.ImageQuality;

/**
 * The "alwaysLow" mode: low quality whatever the connection, so there is nothing to notify about.
 */
public class AlwaysLowAdaptiveImageQualityProfile implements AdaptiveImageQualityProfile {
  @Override
  public ImageQuality getImageQuality(ConnectionQuality connectionQuality) {
    return ImageQuality.LOW;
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
    // Always true, so any notification still showing is dismissed on the first connection change
    // seen in this mode.
    return true;
  }
}
