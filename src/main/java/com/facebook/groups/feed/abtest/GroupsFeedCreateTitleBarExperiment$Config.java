/*
 * Holds the experiment's one flag, fixed when the config is built and read back through isEnabled.
 */
package com.facebook.groups.feed.abtest;

/**
 * The parameters of GroupsFeedCreateTitleBarExperiment for the user's group.
 */
public class GroupsFeedCreateTitleBarExperiment$Config {
  private final boolean enabled;

  public GroupsFeedCreateTitleBarExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }
}
