/*
 * The contract experiments use to read their configs, log exposure, and control whether a config
 * is kept in memory.
 */
package com.facebook.abtest.qe.bootstrap.framework;

/**
 * Gives each quick experiment's config for the current user, and logs when the user is exposed to
 * one.
 */
public interface QuickExperimentController {
  <CONFIG> CONFIG getConfig(QuickExperiment<CONFIG> experiment);

  /**
   * Records that the user saw the experiment. QuickExperimentControllerImpl logs only for users in
   * the experiment, and once per experiment until it is reset.
   */
  void logExposure(QuickExperiment<?> experiment);

  /** Keeps the experiment's config in memory once read; registering again changes nothing. */
  void register(QuickExperiment<?> experiment);

  /** Registers the experiment and drops any config read before, so the next read is current. */
  void prepareExperiment(QuickExperiment<?> experiment);

  /** Stops keeping the experiment's config; each later read computes it afresh. */
  void unregister(QuickExperiment<?> experiment);

  /** Drops the config computed for the experiment, so the next read computes it afresh. */
  void resetExperiment(QuickExperiment<?> experiment);
}
