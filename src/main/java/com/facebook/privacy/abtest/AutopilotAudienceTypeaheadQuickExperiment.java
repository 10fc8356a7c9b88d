/*
 * Turns quick experiment parameters into a config holding one boolean, read from
 * "show_autopilot_selector" with false passed as the fallback. getConfig hands the parameters to
 * createConfig, getInstance builds a new experiment object, and getLazy returns a wrapper that
 * waits until first use to build it.
 */
package com.facebook.privacy.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

public class AutopilotAudienceTypeaheadQuickExperiment
    implements QuickExperiment<AutopilotAudienceTypeaheadQuickExperiment$Config> {

  private static AutopilotAudienceTypeaheadQuickExperiment createInstance() {
    return new AutopilotAudienceTypeaheadQuickExperiment();
  }

  public final AutopilotAudienceTypeaheadQuickExperiment$Config getConfig(
      QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  /**
   * Creates a new object on every call. Only the Lazy returned by getLazy keeps a single instance.
   */
  public static AutopilotAudienceTypeaheadQuickExperiment getInstance() {
    return createInstance();
  }

  @Inject
  public AutopilotAudienceTypeaheadQuickExperiment() {}

  private static AutopilotAudienceTypeaheadQuickExperiment$Config createConfig(
      QuickExperimentParameters parameters) {
    return new AutopilotAudienceTypeaheadQuickExperiment$Config(
        parameters.getBoolean("show_autopilot_selector", false));
  }

  public static Lazy<AutopilotAudienceTypeaheadQuickExperiment> getLazy(InjectorLike injector) {
    return new Lazy_AutopilotAudienceTypeaheadQuickExperiment__com_facebook_privacy_abtest_AutopilotAudienceTypeaheadQuickExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}
