/*
 * Decodes two experiment strings into enum constants. Each is parsed on its own, so one bad name
 * falls back without affecting the other.
 */
package com.facebook.video.abtest;

import com.facebook.http.observer.ConnectionQuality;

/**
 * When to play the low bitrate, and the connection quality below which a connection counts as
 * poor. Unknown names fall back to never and to POOR, under which no connection ranks.
 */
public class VideoQualityByConnectionExperiment$Config {
  public final VideoQualityByConnectionExperiment$LowBitrateMode useLowBitrate;
  public final ConnectionQuality connectionQualityThreshold;

  public VideoQualityByConnectionExperiment$Config(String useLowBitrate, String sdMinConnectionQuality) {
    VideoQualityByConnectionExperiment$LowBitrateMode mode;
    try {
      // valueOf matches the constant name exactly, so "ON_POOR_CONNECTION" decodes but
      // "on_poor_connection" falls back to NEVER; names must be non-null, since valueOf throws
      // NullPointerException for null, not IllegalArgumentException.
      mode = VideoQualityByConnectionExperiment$LowBitrateMode.valueOf(useLowBitrate);
    } catch (IllegalArgumentException e) {
      mode = VideoQualityByConnectionExperiment$LowBitrateMode.NEVER;
    }
    ConnectionQuality threshold;
    try {
      // Uses the same exact-name match against the ConnectionQuality constants; any other name
      // leaves the threshold at POOR.
      threshold = ConnectionQuality.valueOf(sdMinConnectionQuality);
    } catch (IllegalArgumentException e) {
      threshold = ConnectionQuality.POOR;
    }
    this.useLowBitrate = mode;
    this.connectionQualityThreshold = threshold;
  }
}
