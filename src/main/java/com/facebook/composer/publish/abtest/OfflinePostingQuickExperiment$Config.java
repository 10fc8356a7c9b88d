/*
 * Holds the two flags read from the offline posting experiment. Both fields are final and set only
 * by the constructor, so a config never changes after it is built.
 */
package com.facebook.composer.publish.abtest;

/**
 * Whether a post made while offline is kept and published once the device is back online, and
 * whether such posts show in the feed while they wait.
 */
public class OfflinePostingQuickExperiment$Config {
  public final boolean offlinePostingEnabled;
  public final boolean showOfflineStories;

  public OfflinePostingQuickExperiment$Config(boolean offlinePostingEnabled, boolean showOfflineStories) {
    this.offlinePostingEnabled = offlinePostingEnabled;
    this.showOfflineStories = showOfflineStories;
  }
}
