/*
 * Strategy behind each image quality mode: from the connection quality it picks an image quality,
 * and from a previous and a current quality it decides whether to show or cancel the slow
 * connection notification.
 */
package com.facebook.photos.adaptiveimagequality.profiles;

import com.facebook.http.observer.ConnectionQuality;
import com.facebook.photos.adaptiveimagequality.ImageQuality;

import javax.annotation.Nullable;

/**
 * How one mode of AdaptiveImageQualityModeController picks image quality and the slow connection
 * notification.
 */
public interface AdaptiveImageQualityProfile {
  /** Null leaves the quality to the image request's own default. */
  @Nullable
  ImageQuality getImageQuality(ConnectionQuality connectionQuality);

  boolean isSlowConnection(ConnectionQuality connectionQuality);

  boolean shouldNotify(ConnectionQuality previous, ConnectionQuality current);

  boolean shouldCancelNotification(ConnectionQuality previous, ConnectionQuality current);
}
