/*
 * Resolves the VideoCodecVP9Experiment config through the experiment controller in three ways: a
 * static call with an injector, a javax.inject Provider from getProvider that keeps its injector,
 * or this provider's get(), which uses itself as the injector.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Supplies the current config of VideoCodecVP9Experiment; every call asks the experiment controller
 * again, so a config change shows on the next call.
 */
public class Config_VideoCodecVP9ConfigMethodAutoProvider extends AbstractProvider<VideoCodecVP9Experiment$Config> {
  public static VideoCodecVP9Experiment$Config getInstance(InjectorLike injector) {
    QuickExperimentController controller = QuickExperimentControllerImpl.getInstance(injector);
    VideoCodecVP9Experiment experiment = VideoCodecVP9Experiment.getInstance(injector);
    // The result is not stored, so callers holding it keep a snapshot while new calls see current
    // values.
    return controller.getConfig(experiment);
  }

  public static Provider<VideoCodecVP9Experiment$Config> getProvider(final InjectorLike injector) {
    return new Provider<VideoCodecVP9Experiment$Config>() {
      @Override
      public VideoCodecVP9Experiment$Config get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final VideoCodecVP9Experiment$Config get() {
    return getInstance(this);
  }
}
