/*
 * get delegates to the controller's static fromInjector, with this provider serving as the
 * injector.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class RidgeNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<RidgeNuxBubbleInterstitialController> {
  @Override
  public final RidgeNuxBubbleInterstitialController get() {
    return RidgeNuxBubbleInterstitialController.fromInjector(this);
  }
}
