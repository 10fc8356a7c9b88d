/*
 * Builds a RidgeFragmentController from a host that the caller passes in, plus ten collaborators
 * that it looks up through the injector this provider itself is. A fragment therefore only has to
 * pass itself in. Each create call returns a new controller. Whether the collaborators are shared
 * between calls is decided by their own getInstance methods.
 */
package com.facebook.composer.minutiae.ridge;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.audiofingerprinting.AudioFingerprintingSuggestionsCache;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.composer.minutiae.abtest.RidgeNewNuxQuickExperiment;
import com.facebook.composer.minutiae.analytics.RidgeAnalyticsLogger;
import com.facebook.composer.minutiae.event.MinutiaeEventBus;
import com.facebook.composer.minutiae.interstitial.RidgeInterstitialController;
import com.facebook.composer.minutiae.util.RidgeOptInController;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.interstitial.manager.InterstitialManager;

/**
 * Builds a RidgeFragmentController for the given host, taking the rest from the injector.
 */
public class RidgeFragmentControllerProvider
    extends AbstractAssistedProvider<RidgeFragmentController> {
  /**
   * The host is the one constructor argument the injector cannot supply. Every other argument is
   * fetched with this provider acting as the injector.
   */
  public final RidgeFragmentController create(RidgeHost host) {
    // Two lookups go through implementation classes and are cast to the interface types the
    // constructor takes: the experiment controller and the error reporter, and likewise the
    // context helper.
    return new RidgeFragmentController(
        host,
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(this),
        RidgeNewNuxQuickExperiment.getInstance(this),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(this),
        AudioFingerprintingSuggestionsCache.getInstance(this),
        RidgeOptInController.getInstance(this),
        MinutiaeEventBus.getInstance(this),
        RidgeAnalyticsLogger.getInstance(this),
        (SecureContextHelper) DefaultSecureContextHelper.getInstance(this),
        RidgeInterstitialController.getInstance(this),
        InterstitialManager.getInstance(this));
  }
}
