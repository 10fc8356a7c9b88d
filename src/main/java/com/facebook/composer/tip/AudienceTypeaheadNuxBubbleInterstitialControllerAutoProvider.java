/*
 * get obtains the controller through its static getInstance, passing this provider in as the
 * injector.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class AudienceTypeaheadNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<AudienceTypeaheadNuxBubbleInterstitialController> {
  @Override
  public final AudienceTypeaheadNuxBubbleInterstitialController get() {
    return AudienceTypeaheadNuxBubbleInterstitialController.getInstance(this);
  }
}
