/*
 * A singleton quick experiment whose whole config is the name of the group the user was placed in.
 * The injector builds it with no dependencies.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "fb4a_composer_video_in_publisher_7_31", on a video button in the publisher bar. The experiment has no parameters: its config is the name of the
 * group the user is in.
 */
@Singleton
public class AddVideoToPublisherQuickExperiment implements QuickExperiment<String> {
  @Inject
  public AddVideoToPublisherQuickExperiment() {
  }

  @Override
  public final String getConfig(QuickExperimentParameters parameters) {
    // The group name comes back as it is, with no parsing and no default. Nothing is kept between
    // calls.
    return parameters.getGroupName();
  }
}
