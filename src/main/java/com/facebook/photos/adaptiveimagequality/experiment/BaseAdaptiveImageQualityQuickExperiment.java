/*
 * Base for quick experiments that all parse the same three parameters into a
 * BaseAdaptiveImageQualityQuickExperiment$Config; getConfig is final, so subclasses cannot change
 * the parsing.
 */
package com.facebook.photos.adaptiveimagequality.experiment;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * The three adaptive image quality experiments (one per device year class) share this config.
 */
public abstract class BaseAdaptiveImageQualityQuickExperiment
    implements QuickExperiment<BaseAdaptiveImageQualityQuickExperiment$Config> {
  @Override
  public final BaseAdaptiveImageQualityQuickExperiment$Config getConfig(
      QuickExperimentParameters quickExperimentParameters) {
    // A missing parameter falls back to false, false and null, so an experiment without parameters
    // yields a disabled config with no quality.
    return new BaseAdaptiveImageQualityQuickExperiment$Config(
        quickExperimentParameters.getBoolean("enabled", false),
        quickExperimentParameters.getBoolean("depends_on_connection", false),
        quickExperimentParameters.getString("image_quality", null));
  }
}
