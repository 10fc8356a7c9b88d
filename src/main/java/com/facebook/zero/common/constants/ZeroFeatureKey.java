/*
 * Stored feature lists are matched against these constant names as exact text, so renaming a
 * constant stops it from matching.
 */
package com.facebook.zero.common.constants;

/**
 * Features that a zero-rated (free data) plan may leave out or show behind a warning dialog.
 */
public enum ZeroFeatureKey {
  DIALTONE_PHOTO,
  FEED_MAPS,
  PREVIEW_MODE,
  VIDEO_PLAY
}
