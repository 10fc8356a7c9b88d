package com.facebook.video.engine;

/**
 * Provides limits for video players.
 */
public interface VideoPlayerLimitsProvider {
  // The default provider doesn't store any limits.
}
