/*
 * Holds the experiment's one flag, fixed when the config is built and read back through isEnabled.
 */
package com.facebook.groups.feed.abtest;

/**
 * The parameters of GroupsFeedPlutoniumExperiment for the user's group.
 */
public class GroupsFeedPlutoniumExperiment$Config {
  private final boolean enabled;

  public GroupsFeedPlutoniumExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }
}
