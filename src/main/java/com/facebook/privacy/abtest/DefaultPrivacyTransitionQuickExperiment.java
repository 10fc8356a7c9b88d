/*
 * Turns quick experiment parameters into a config holding the string value of the "enabled"
 * parameter, with a fallback passed for when it is missing. getConfig delegates to createConfig,
 * and getInstance builds a new experiment object on each call.
 */
package com.facebook.privacy.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class DefaultPrivacyTransitionQuickExperiment
  implements QuickExperiment<DefaultPrivacyTransitionQuickExperiment$Config> {

  private static DefaultPrivacyTransitionQuickExperiment createInstance() {
    return new DefaultPrivacyTransitionQuickExperiment();
  }

  public final DefaultPrivacyTransitionQuickExperiment$Config getConfig(
      QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  public static DefaultPrivacyTransitionQuickExperiment getInstance() {
    return createInstance();
  }

  @Inject
  public DefaultPrivacyTransitionQuickExperiment() {}

  private static DefaultPrivacyTransitionQuickExperiment$Config createConfig(
      QuickExperimentParameters parameters) {
    // The value is passed through as text and is not parsed here, so any meaning it has is left to
    // the code that reads the config.
    return new DefaultPrivacyTransitionQuickExperiment$Config(
        parameters.getString(
            "enabled", ""));
  }
}
