/*
 * Turns experiment parameters into a Config. getConfig reads the boolean parameter "enabled" and
 * defaults to false when it is absent, so missing parameters give a disabled config. getInstance
 * builds a new stateless experiment on every call.
 */
package com.facebook.facerec.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether tags are prefilled on the faces recognised on photos being posted; off unless the
 * group turns it on.
 */
public class PreFilledTagQuickExperiment implements QuickExperiment<PreFilledTagQuickExperiment$Config> {
  @Inject
  public PreFilledTagQuickExperiment() {
  }

  public static PreFilledTagQuickExperiment getInstance() {
    return new PreFilledTagQuickExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return new PreFilledTagQuickExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
