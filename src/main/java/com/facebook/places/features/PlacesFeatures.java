/*
 * Answers whether each optional places feature is on by asking the experiment controller for the
 * current config of one experiment and reading one boolean from it. The controller and the three
 * experiments arrive through the constructor, either by injection or through getInstance. Each
 * check pairs the shared controller with its own experiment. Nothing is cached here, so every call
 * asks the controller again.
 */
package com.facebook.places.features;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.places.abtest.FirstTimeUserExperiment;
import com.facebook.places.abtest.NoImplicitLocationExperiment;
import com.facebook.places.abtest.NoImplicitLocationExperiment$Config;

import javax.inject.Inject;

/**
 * Which optional places features are on for the viewer, as their experiments say.
 */
public class PlacesFeatures {
  /**
   * Shared by all three checks; it turns a given experiment into that experiment's config.
   */
  private final QuickExperimentController quickExperimentController;
  private final FirstTimeUserExperiment firstTimeUserExperiment;
  private final NoImplicitLocationExperiment noImplicitLocationExperiment;
  private final OfflinePostingQuickExperiment offlinePostingExperiment;

  @Inject
  public PlacesFeatures(QuickExperimentController quickExperimentController, FirstTimeUserExperiment firstTimeUserExperiment,
      NoImplicitLocationExperiment noImplicitLocationExperiment, OfflinePostingQuickExperiment offlinePostingExperiment) {
    this.quickExperimentController = quickExperimentController;
    this.firstTimeUserExperiment = firstTimeUserExperiment;
    this.noImplicitLocationExperiment = noImplicitLocationExperiment;
    this.offlinePostingExperiment = offlinePostingExperiment;
  }

  /**
   * Builds a new instance on every call, fetching each dependency from the injector by hand.
   */
  public static PlacesFeatures getInstance(InjectorLike injector) {
    return new PlacesFeatures(QuickExperimentControllerImpl.getInstance(injector), FirstTimeUserExperiment.getInstance(injector),
        NoImplicitLocationExperiment.getInstance(injector), OfflinePostingQuickExperiment.getInstance(injector));
  }

  /** The place picker's introduction for first-time users is shown. */
  public final boolean isNuxEnabled() {
    return quickExperimentController.getConfig(firstTimeUserExperiment).isEnabled;
  }

  /** A check-in can be made offline (it is posted once the phone is online again). */
  public final boolean isOfflineSupported() {
    // Reads offlinePostingEnabled from the composer's offline posting experiment, not from a
    // places experiment.
    return quickExperimentController.getConfig(offlinePostingExperiment).offlinePostingEnabled;
  }

  /** The composer does not suggest the place the viewer seems to be at. */
  public final boolean isImplicitLocationDisabled() {
    // The flag is returned as is, so a true enabled flag on this experiment means implicit
    // location is off.
    return quickExperimentController.getConfig(noImplicitLocationExperiment).enabled;
  }
}
