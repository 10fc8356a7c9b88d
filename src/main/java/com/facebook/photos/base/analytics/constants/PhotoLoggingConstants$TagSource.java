/*
 * Tag sources; Tag picks FACEBOX or UNSET by the target's type, and each is logged by name.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * How a photo tag was started: from a detected face box, by tapping anywhere, or not known.
 */
public enum PhotoLoggingConstants$TagSource {
  FACEBOX,
  TAP_ANYWHERE,
  UNSET
}
