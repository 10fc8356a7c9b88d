/*
 * Experiment definition that builds its config from the experiment parameters each time getConfig
 * is called.
 */
package com.facebook.groups.treehouse.friendsnag;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Turns on the nag that asks group members to add their friends, for the test group.
 */
public class TreehouseFriendsNagExperiment implements QuickExperiment<TreehouseFriendsNagExperiment$Config> {
  @Override
  public final TreehouseFriendsNagExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // A missing "enabled" parameter reads as false, so the nag stays off unless the parameters
    // turn it on.
    return new TreehouseFriendsNagExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
