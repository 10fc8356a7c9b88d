/*
 * Offers the NewVideoApiIntegrationExperiment config three ways: a static lookup given an
 * injector, a javax.inject Provider built around an injector, and this provider's own get(). All
 * three end in getInstance, which resolves the controller and the experiment singleton and lets
 * the controller compute the config.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Supplies the current config of NewVideoApiIntegrationExperiment; every call asks the experiment controller
 * again, so a config change shows on the next call.
 */
public class Config_NewVideoApiIntegrationConfigMethodAutoProvider extends AbstractProvider<NewVideoApiIntegrationExperiment$Config> {
  public static NewVideoApiIntegrationExperiment$Config getInstance(InjectorLike injector) {
    QuickExperimentController controller = QuickExperimentControllerImpl.getInstance(injector);
    NewVideoApiIntegrationExperiment experiment = NewVideoApiIntegrationExperiment.getInstance(injector);
    return controller.getConfig(experiment);
  }

  public static Provider<NewVideoApiIntegrationExperiment$Config> getProvider(final InjectorLike injector) {
    // The anonymous provider keeps the injector and repeats the full lookup on every get().
    return new Provider<NewVideoApiIntegrationExperiment$Config>() {
      @Override
      public NewVideoApiIntegrationExperiment$Config get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final NewVideoApiIntegrationExperiment$Config get() {
    return getInstance(this);
  }
}
