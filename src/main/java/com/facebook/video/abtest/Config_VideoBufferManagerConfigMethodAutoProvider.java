/*
 * Gives the VideoBufferManagerExperiment config in three ways: a static lookup against an
 * injector, a javax.inject Provider made by createInstance, or this provider's get(). Each path
 * ends in getInstance, which resolves the controller and the experiment and asks the controller
 * for the config.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Supplies the current config of VideoBufferManagerExperiment; every call asks the experiment
 * controller again, so a config change shows on the next call.
 */
public class Config_VideoBufferManagerConfigMethodAutoProvider extends AbstractProvider<VideoBufferManagerExperiment$Config> {
  public static VideoBufferManagerExperiment$Config getInstance(InjectorLike injector) {
    QuickExperimentController controller = QuickExperimentControllerImpl.getInstance(injector);
    VideoBufferManagerExperiment experiment = VideoBufferManagerExperiment.getInstance(injector);
    return controller.getConfig(experiment);
  }

  /** A provider that reads the config again on each get(). */
  public static Provider<VideoBufferManagerExperiment$Config> createInstance(final InjectorLike injector) {
    return new Provider<VideoBufferManagerExperiment$Config>() {
      @Override
      public VideoBufferManagerExperiment$Config get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final VideoBufferManagerExperiment$Config get() {
    // The provider passes itself as the injector, so both lookups run against it.
    return getInstance(this);
  }
}
