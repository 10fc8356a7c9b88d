/*
 * Immutable pair of settings produced by AutoplayControlByConnectionExperiment.getConfig: an
 * on/off switch and a minimum ConnectionQuality, each set once in the constructor.
 */
package com.facebook.video.abtest;

import com.facebook.http.observer.ConnectionQuality;

/**
 * Whether autoplay is held back on slow connections, and the least connection quality it needs.
 */
public class AutoplayControlByConnectionExperiment$Config {
  public final boolean enabled;
  public final ConnectionQuality minConnectionQuality;

  public AutoplayControlByConnectionExperiment$Config(
      boolean enabled, ConnectionQuality minConnectionQuality) {
    this.enabled = enabled;
    this.minConnectionQuality = minConnectionQuality;
  }
}
