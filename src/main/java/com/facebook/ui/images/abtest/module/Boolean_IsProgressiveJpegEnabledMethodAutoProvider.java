/*
 * Computes the progressive JPEG flag by passing the streaming flag, the experiment controller and
 * ProgressiveJpegExperiment to ImagesAbTestModule.isProgressiveJpegEnabled. Every get, here or
 * from getProvider, works it out afresh.
 */
package com.facebook.ui.images.abtest.module;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.ui.images.abtest.newpipeline.ProgressiveJpegExperiment;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Tells whether JPEGs are shown progressively. Nothing is cached, so every call asks the experiments again.
 */
public final class Boolean_IsProgressiveJpegEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return getInstance(this);
  }

  public static Boolean getInstance(InjectorLike injector) {
    // Takes the same three arguments as the JPEG override provider; only the module method called
    // differs.
    return ImagesAbTestModule.isProgressiveJpegEnabled(
        Boolean_IsImagePipelineStreamingEnabledMethodAutoProvider.getInstance(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        ProgressiveJpegExperiment.getInstance(injector));
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }
}
