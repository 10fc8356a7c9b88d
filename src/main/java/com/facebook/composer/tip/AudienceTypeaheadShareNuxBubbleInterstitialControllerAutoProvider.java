/*
 * get obtains the share variant of the audience controller through its static getInstance, passing
 * this provider in as the injector.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class AudienceTypeaheadShareNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<AudienceTypeaheadShareNuxBubbleInterstitialController> {
  @Override
  public final AudienceTypeaheadShareNuxBubbleInterstitialController get() {
    return AudienceTypeaheadShareNuxBubbleInterstitialController.getInstance(this);
  }
}
