/*
 * Connection-driven strategy: maps POOR to LOW and MODERATE to MEDIUM, treats only POOR as slow,
 * and derives notify and cancel from the slow flag before and after a change.
 */
package com.facebook.photos.adaptiveimagequality.profiles;

import com.facebook.http.observer.ConnectionQuality;
import com.facebook.photos.adaptiveimagequality.ImageQuality;

import javax.annotation.Nullable;

/**
 * The "adaptive" mode: lower quality on poor and moderate connections, and a notification when the
 * connection turns poor.
 */
public class DefaultAdaptiveImageQualityProfile implements AdaptiveImageQualityProfile {
  @Nullable
  @Override
  public ImageQuality getImageQuality(ConnectionQuality connectionQuality) {
    if (connectionQuality == ConnectionQuality.POOR) {
      return ImageQuality.LOW;
    }
    if (connectionQuality == ConnectionQuality.MODERATE) {
      return ImageQuality.MEDIUM;
    }
    // Any other quality, or null, gives null.
    return null;
  }

  @Override
  public boolean isSlowConnection(ConnectionQuality connectionQuality) {
    return connectionQuality == ConnectionQuality.POOR;
  }

  @Override
  public boolean shouldNotify(ConnectionQuality previous, ConnectionQuality current) {
    // Fires only on entry: MODERATE then POOR is true, POOR then POOR is false, so repeated POOR
    // reports notify once.
    return !isSlowConnection(previous) && isSlowConnection(current);
  }

  @Override
  public boolean shouldCancelNotification(ConnectionQuality previous, ConnectionQuality current) {
    return isSlowConnection(previous) && !isSlowConnection(current);
  }
}
