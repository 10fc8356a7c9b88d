/*
 * Takes the experiment controller and the timeline prefetch experiment from the injector through
 * getInstance. On init it registers the experiment with the controller. Every getInstance call
 * builds a new initializer rather than sharing one.
 */
package com.facebook.uberbar.module;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.uberbar.abtest.TimelinePrefetchQuickExperiment;

/**
 * At start, registers the search bar's quick experiment (prefetching the timeline of a result)
 * with the experiment controller, so that its config is ready when the search bar is used.
 */
public class UberbarServicesInitializer implements INeedInit {
  private final QuickExperimentController quickExperimentController;
  private final TimelinePrefetchQuickExperiment timelinePrefetchQuickExperiment;

  /**
   * Package-private, so code outside this package obtains instances only through getInstance.
   */
  UberbarServicesInitializer(QuickExperimentController quickExperimentController,
      TimelinePrefetchQuickExperiment timelinePrefetchQuickExperiment) {
    this.quickExperimentController = quickExperimentController;
    this.timelinePrefetchQuickExperiment = timelinePrefetchQuickExperiment;
  }

  public static UberbarServicesInitializer getInstance(InjectorLike injector) {
    // Resolves both dependencies from the given injector at each call; no instance is cached.
    return new UberbarServicesInitializer(
        QuickExperimentControllerImpl.getInstance(injector), TimelinePrefetchQuickExperiment.getInstance(injector));
  }

  @Override
  public final void init() {
    // Each call to init passes the same experiment object to register again.
    quickExperimentController.register(timelinePrefetchQuickExperiment);
  }
}
