package com.facebook.abtest.qe.bootstrap.framework;

/**
 * Gives each quick experiment's config for the current user, and logs when the user is exposed to
 * one.
 */
public interface QuickExperimentController {
  <CONFIG> CONFIG getConfig(QuickExperiment<CONFIG> experiment);

  void logExposure(QuickExperiment<?> experiment);

  /** Drops the config computed for the experiment, so the next read computes it afresh. */
  void resetExperiment(QuickExperiment<?> experiment);
}
