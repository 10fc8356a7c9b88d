/*
 * Computes the prioritization flag for the image pipeline. It gathers the experiment controller
 * and four experiments from the injector and hands them to
 * ImagesAbTestModule.isImagePipelinePrioritizationEnabled. get, getInstance and the Provider from
 * getProvider all end in getInstance, so each call rebuilds the arguments and asks again.
 */
package com.facebook.ui.images.abtest.module;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.http.qe.NetworkPriorityExperiment;
import com.facebook.ui.images.abtest.newpipeline.PrioritizationExperiment;
import com.facebook.ui.images.abtest.newpipeline.StreamingExperiment;
import com.facebook.ui.images.abtest.newpipeline.StreamingPrioritizationExperiment;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Tells whether the image pipeline runs requests by priority. Nothing is cached, so every call asks the experiments again.
 */
public final class Boolean_IsImagePipelinePrioritizationEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return getInstance(this);
  }

  public static Boolean getInstance(InjectorLike injector) {
    // PrioritizationExperiment goes in as a Provider, not an instance, so obtaining it is left to
    // ImagesAbTestModule.
    return ImagesAbTestModule.isImagePipelinePrioritizationEnabled(
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        PrioritizationExperiment.getProvider(injector),
        NetworkPriorityExperiment.getInstance(injector),
        StreamingExperiment.getInstance(injector),
        StreamingPrioritizationExperiment.getInstance(injector));
  }

  /**
   * The returned Provider keeps the injector and runs getInstance on each get.
   */
  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }
}
