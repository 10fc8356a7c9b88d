/*
 * Immutable prefetch settings. All three values are final and fixed by the constructor, with
 * separate byte counts for mobile and wifi.
 */
package com.facebook.video.abtest;

/**
 * Whether the start of feed videos is fetched ahead, and how many bytes, on mobile and on wifi.
 */
public class VideoPrefetchExperiment$Config {
  public final boolean enabled;
  public final int bytesToPrefetch;
  public final int bytesToPrefetchWifi;

  public VideoPrefetchExperiment$Config(boolean enabled, int bytesToPrefetch, int bytesToPrefetchWifi) {
    this.enabled = enabled;
    this.bytesToPrefetch = bytesToPrefetch;
    this.bytesToPrefetchWifi = bytesToPrefetchWifi;
  }
}
