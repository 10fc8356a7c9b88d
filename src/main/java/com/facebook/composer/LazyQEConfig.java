/*
 * Wraps a controller and an experiment, and fetches the config from the controller on the first
 * getConfig call rather than at construction.
 */
package com.facebook.composer;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;

/**
 * An experiment's config, read from the controller the first time it is asked for and kept for
 * the life of this object, so a screen sees one config throughout.
 */
public class LazyQEConfig<CONFIG> {
  private final QuickExperimentController controller;
  private final QuickExperiment<CONFIG> experiment;
  private CONFIG config;

  private LazyQEConfig(QuickExperimentController controller, QuickExperiment<CONFIG> experiment) {
    this.controller = controller;
    this.experiment = experiment;
  }

  public static <CONFIG> LazyQEConfig<CONFIG> of(
      QuickExperimentController controller, QuickExperiment<CONFIG> experiment) {
    return new LazyQEConfig<CONFIG>(controller, experiment);
  }

  public final synchronized CONFIG getConfig() {
    // The method is synchronized, so concurrent first calls fetch only once. A null result is not
    // cached, so each later call asks the controller again until it returns a non-null config.
    if (config == null) {
      config = controller.getConfig(experiment);
    }
    return config;
  }
}
