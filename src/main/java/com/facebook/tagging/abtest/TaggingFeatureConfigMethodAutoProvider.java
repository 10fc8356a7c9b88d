/*
 * Builds the tagging experiment config on demand: both get and getInstance hand
 * TaggingABTestModule.getConfig the quick experiment controller and the TaggingQuickExperiment
 * from the injector, so each call asks getConfig again.
 */
package com.facebook.tagging.abtest;

import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the tagging experiment's current config from TaggingABTestModule.
 */
public final class TaggingFeatureConfigMethodAutoProvider extends AbstractProvider<TaggingFeatureConfig> {
  @Override
  public final TaggingFeatureConfig get() {
    // The provider serves as its own injector.
    return getInstance(this);
  }

  public static TaggingFeatureConfig getInstance(InjectorLike injector) {
    return TaggingABTestModule.getConfig(
        QuickExperimentControllerImpl.getInstance(injector),
        TaggingQuickExperiment.getInstance(injector));
  }
}
