package com.facebook.composer.publish.abtest;

/**
 * Whether a post made while offline is kept and published once the device is back online.
 */
public class OfflinePostingQuickExperiment$Config {
  public final boolean offlinePostingEnabled;

  public OfflinePostingQuickExperiment$Config(boolean offlinePostingEnabled) {
    this.offlinePostingEnabled = offlinePostingEnabled;
  }
}
