/*
 * Experiment binding that passes the group's parameters through untouched, leaving key lookup and
 * defaults to its readers.
 */
package com.facebook.privacy.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The experiment on the reshare education; its config is the parameters of the user's group as the
 * server sends them.
 */
public class ReshareEducationQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public ReshareEducationQuickExperiment() {
  }

  /**
   * A fresh, stateless instance on each call.
   */
  public static ReshareEducationQuickExperiment getInstance() {
    return new ReshareEducationQuickExperiment();
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // Returns the argument itself, not a copy or a parsed form.
    return parameters;
  }
}
