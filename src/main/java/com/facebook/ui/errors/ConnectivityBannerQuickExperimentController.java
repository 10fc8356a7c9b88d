/*
 * Reports whether the connectivity banner experiment is on, using the config that the quick
 * experiment controller returns for it. Each isEnabled call logs an exposure first and then reads
 * the config. A caller that only wants to check the value still records an exposure.
 */
package com.facebook.ui.errors;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class ConnectivityBannerQuickExperimentController {
  private final ConnectivityBannerQuickExperiment experiment;
  private final QuickExperimentController quickExperimentController;

  /**
   * Used by getInstance to build a new controller on every call, from the injector's experiment
   * and controller instances; no instance is cached.
   */
  private static ConnectivityBannerQuickExperimentController createFromInjector(InjectorLike injector) {
    return new ConnectivityBannerQuickExperimentController(ConnectivityBannerQuickExperiment.getInstance(injector), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector));
  }

  @Inject
  public ConnectivityBannerQuickExperimentController(ConnectivityBannerQuickExperiment experiment,
      QuickExperimentController quickExperimentController) {
    this.experiment = experiment;
    this.quickExperimentController = quickExperimentController;
  }

  private ConnectivityBannerQuickExperiment$Config getConfig() {
    return this.quickExperimentController.getConfig(this.experiment);
  }

  public static ConnectivityBannerQuickExperimentController getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  private void syncExperiment() {
    this.quickExperimentController.logExposure(this.experiment);
  }

  /**
   * Logs the exposure on every check, then reads the config.
   */
  public final boolean isEnabled() {
    syncExperiment();
    return getConfig().enabled;
  }
}
