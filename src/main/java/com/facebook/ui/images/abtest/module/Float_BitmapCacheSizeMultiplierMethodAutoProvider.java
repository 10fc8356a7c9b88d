/*
 * Provides the bitmap cache size multiplier as a Float. Both the static path and the instance get
 * path pass the experiment controller and BitmapCacheSizeExperiment to
 * ImagesAbTestModule.getBitmapCacheSizeMultiplier. The static path resolves these from a supplied
 * injector; the instance path passes the provider itself as the injector. Nothing is cached, so
 * each call computes the value again.
 */
package com.facebook.ui.images.abtest.module;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.abtest.newpipeline.BitmapCacheSizeExperiment;

public final class Float_BitmapCacheSizeMultiplierMethodAutoProvider extends AbstractProvider<Float> {
  private static Float computeMultiplier(InjectorLike injector) {
    // The cast gives the controller the interface type that getBitmapCacheSizeMultiplier takes.
    return ImagesAbTestModule.getBitmapCacheSizeMultiplier((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), BitmapCacheSizeExperiment.getInstance(injector));
  }

  @Override
  public final Float get() {
    return provideMultiplier();
  }

  /**
   * Lets code that has an injector but no provider instance get the same value.
   */
  public static Float getMultiplier(InjectorLike injector) {
    return computeMultiplier(injector);
  }
  private Float provideMultiplier() {
    // this is passed where an injector is expected, so dependencies are looked up through the
    // provider itself.
    return ImagesAbTestModule.getBitmapCacheSizeMultiplier((QuickExperimentController) QuickExperimentControllerImpl.getInstance(this), BitmapCacheSizeExperiment.getInstance(this));
  }

}
