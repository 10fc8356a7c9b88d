/*
 * Configures the module by only fetching its binder, and offers a helper that prepares the tagging
 * experiment on the given controller and then reads that experiment's feature config from it.
 */
package com.facebook.tagging.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.inject.AbstractLibraryModule;

public class TaggingABTestModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    getBinder();
  }

  static TaggingFeatureConfig getConfig(
      QuickExperimentController quickExperimentController,
      TaggingQuickExperiment quickExperiment) {
    quickExperimentController.prepareExperiment(quickExperiment);
    return quickExperimentController.getConfig(quickExperiment);
  }

}
