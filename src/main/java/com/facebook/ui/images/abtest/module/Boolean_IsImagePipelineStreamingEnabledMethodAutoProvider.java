/*
 * Computes the streaming flag for the image pipeline from the experiment controller,
 * StreamingExperiment and the injector's Product, through
 * ImagesAbTestModule.isImagePipelineStreamingEnabled. Each get, on this provider or on one from
 * getProvider, rebuilds those arguments and calls again.
 */
package com.facebook.ui.images.abtest.module;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.config.application.Product;
import com.facebook.ui.images.abtest.newpipeline.StreamingExperiment;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Tells whether the image pipeline streams its requests. Nothing is cached, so every call asks the experiments again.
 */
public final class Boolean_IsImagePipelineStreamingEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return getInstance(this);
  }

  /**
   * The JPEG override and progressive JPEG providers also call this, so their results depend on
   * this streaming flag.
   */
  public static Boolean getInstance(InjectorLike injector) {
    return ImagesAbTestModule.isImagePipelineStreamingEnabled(
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        StreamingExperiment.getInstance(injector),
        injector.getInstance(Product.class));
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
