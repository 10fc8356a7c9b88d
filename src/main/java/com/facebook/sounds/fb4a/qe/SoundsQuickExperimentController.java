/*
 * Reads the sounds experiment's config through the QuickExperimentController and answers three
 * questions from its enabled flag. getInstance builds a new controller on each call from the
 * injector's experiment controller and experiment.
 */
package com.facebook.sounds.fb4a.qe;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Answers from the sounds experiment whether the app plays its own sounds; where it does, the
 * views' system click sounds are turned off so that the two do not play together.
 */
public class SoundsQuickExperimentController {
  private final QuickExperimentController quickExperimentController;
  private final SoundsJune2014Experiment experiment;

  @Inject
  public SoundsQuickExperimentController(QuickExperimentController quickExperimentController,
      SoundsJune2014Experiment experiment) {
    this.quickExperimentController = quickExperimentController;
    this.experiment = experiment;
  }

  public static SoundsQuickExperimentController getInstance(InjectorLike injector) {
    return new SoundsQuickExperimentController(
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        SoundsJune2014Experiment.getInstance(injector));
  }

  public final boolean isCustomSoundEnabled() {
    // The config is read first and the exposure is logged after it, so every call to any of the
    // three methods records an exposure.
    SoundsJune2014Experiment$Config config = quickExperimentController.getConfig(experiment);
    quickExperimentController.logExposure(experiment);
    return config.isEnabled;
  }

  public final boolean shouldDisableSoundEffects() {
    // Gives the same answer as isCustomSoundEnabled, including its exposure log.
    return isCustomSoundEnabled();
  }

  public final boolean shouldDisableLikeSound() {
    return isCustomSoundEnabled();
  }
}
