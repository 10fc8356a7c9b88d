/*
 * Resolves the experiment controller and VideoPrefetchExperiment through the injector and returns
 * the config the controller computes for that experiment; get() does the same, using this provider
 * as the injector.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the current config of VideoPrefetchExperiment, which tells the video prefetcher whether
 * and how much to prefetch; every call asks the experiment controller again.
 */
public class ConfigMethodAutoProvider extends AbstractProvider<VideoPrefetchExperiment$Config> {
  public static VideoPrefetchExperiment$Config createInstance(InjectorLike injector) {
    QuickExperimentController controller = QuickExperimentControllerImpl.getInstance(injector);
    return controller.getConfig(VideoPrefetchExperiment.getInstance(injector));
  }

  @Override
  public final VideoPrefetchExperiment$Config get() {
    // Passing this works because the provider itself serves as the InjectorLike for both lookups.
    return createInstance(this);
  }
}
