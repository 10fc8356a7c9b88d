/*
 * Experiment binding whose config is the raw parameters, so readers look up each string key
 * themselves, with their own defaults.
 */
package com.facebook.privacy.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The experiment on the strings of the redesigned default privacy picker; its config is the
 * parameters of the user's group as the server sends them.
 */
public class AutopilotStringsQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public AutopilotStringsQuickExperiment() {
  }

  /**
   * A new, stateless instance on each call; any two are interchangeable.
   */
  public static AutopilotStringsQuickExperiment getInstance() {
    return new AutopilotStringsQuickExperiment();
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
