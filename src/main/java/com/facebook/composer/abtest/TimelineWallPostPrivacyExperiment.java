/*
 * Singleton quick experiment with no parameters: getConfig returns the user's group name and
 * nothing else.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "timeline_wall_post_privacy_experiment_10_23", on the privacy of posts on a friend's timeline. The experiment has no parameters: its config is the name of the
 * group the user is in.
 */
@Singleton
public class TimelineWallPostPrivacyExperiment implements QuickExperiment<String> {
  @Inject
  public TimelineWallPostPrivacyExperiment() {
  }

  @Override
  public final String getConfig(QuickExperimentParameters parameters) {
    // Returns the group name as it is. Any parameters the group carries are ignored here.
    return parameters.getGroupName();
  }
}
