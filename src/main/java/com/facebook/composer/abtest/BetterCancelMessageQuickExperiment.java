/*
 * A parameterless quick experiment: its config is the user's group name, and the class holds no
 * state of its own.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "fb4a_composer_better_cancel_message_09_11", on the message shown when a post is cancelled. The experiment has no parameters: its config is the name of the
 * group the user is in.
 */
@Singleton
public class BetterCancelMessageQuickExperiment implements QuickExperiment<String> {
  @Inject
  public BetterCancelMessageQuickExperiment() {
  }

  @Override
  public final String getConfig(QuickExperimentParameters parameters) {
    // Returns the group name straight from the parameters, so two calls with the same parameters
    // always agree.
    return parameters.getGroupName();
  }
}
