/*
 * get makes a new controller on each call through fromInjector, which looks up the TipSeenTracker
 * via this provider.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class MinutiaeNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<MinutiaeNuxBubbleInterstitialController> {
  @Override
  public final MinutiaeNuxBubbleInterstitialController get() {
    return MinutiaeNuxBubbleInterstitialController.fromInjector(this);
  }
}
