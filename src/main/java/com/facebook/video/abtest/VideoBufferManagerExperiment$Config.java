/*
 * Immutable bundle of eleven throttling settings, filled by VideoBufferManagerExperiment.getConfig
 * and stored exactly as given.
 */
package com.facebook.video.abtest;

import com.facebook.http.observer.ConnectionQuality;

/**
 * How video downloads are throttled to what the player needs: which sessions and connections are
 * throttled, the bounds of one fetch, and how long a throttled download may go without fetching.
 */
public class VideoBufferManagerExperiment$Config {
  public final boolean ignoreBandwidthTrigger;
  public final ConnectionQuality minConnectionQuality;
  public final boolean throttleWithoutSession;
  public final boolean throttleVideoView;
  public final boolean ignoreStoppedSessions;
  public final int scalingMode;
  public final int scaledOffsetSecs;
  /**
   * With the defaults, a fetch is at least 65,536 bytes and at most 1,048,576 bytes.
   */
  public final long minBytesToFetch;
  public final long maxBytesToFetch;
  /**
   * Defaults to 5000, paired with forcedBytesToFetch, which defaults to 262,144.
   */
  public final long noHeadroomCutoffMs;
  public final long forcedBytesToFetch;

  /**
   * Values are taken by position, and neighbouring parameters share types (three booleans in a
   * row, two ints, four longs), so a swapped argument still compiles; keep the order in step with
   * getConfig.
   */
  public VideoBufferManagerExperiment$Config(
      boolean ignoreBandwidthTrigger,
      ConnectionQuality minConnectionQuality,
      boolean throttleWithoutSession,
      boolean throttleVideoView,
      boolean ignoreStoppedSessions,
      int scalingMode,
      int scaledOffsetSecs,
      long minBytesToFetch,
      long maxBytesToFetch,
      long noHeadroomCutoffMs,
      long forcedBytesToFetch) {
    this.ignoreBandwidthTrigger = ignoreBandwidthTrigger;
    this.minConnectionQuality = minConnectionQuality;
    this.throttleWithoutSession = throttleWithoutSession;
    this.throttleVideoView = throttleVideoView;
    this.ignoreStoppedSessions = ignoreStoppedSessions;
    this.scalingMode = scalingMode;
    this.scaledOffsetSecs = scaledOffsetSecs;
    this.minBytesToFetch = minBytesToFetch;
    this.maxBytesToFetch = maxBytesToFetch;
    this.noHeadroomCutoffMs = noHeadroomCutoffMs;
    this.forcedBytesToFetch = forcedBytesToFetch;
  }
}
