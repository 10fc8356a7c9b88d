/*
 * Maps one quick experiment's group parameters to a config object that is meant to be of type
 * CONFIG.
 */
package com.facebook.abtest.qe.bootstrap.framework;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * One quick experiment: turns the parameters of the user's group into its config, of type
 * CONFIG.
 */
public interface QuickExperiment<CONFIG> {
  Object getConfig(QuickExperimentParameters parameters);
}
