/*
 * Holds no members; the private constructor keeps it from being instantiated.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * Holder of the names that photo logging uses; the enums stand beside it as
 * PhotoLoggingConstants$FullscreenGallerySource, $TagSource, $TagScreen and $Event.
 */
public final class PhotoLoggingConstants {
  private PhotoLoggingConstants() {
  }
}
