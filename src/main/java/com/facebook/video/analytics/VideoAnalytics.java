/*
 * Has no members of its own; the private constructor keeps it from being instantiated.
 */
package com.facebook.video.analytics;

/**
 * Holder of the names that video logging uses; each enum beside it (VideoAnalytics$...) carries
 * the value that is logged for it.
 */
public final class VideoAnalytics {
  private VideoAnalytics() {
  }
}
