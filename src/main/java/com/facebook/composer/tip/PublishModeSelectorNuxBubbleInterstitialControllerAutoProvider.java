/*
 * get delegates to the controller's static fromInjector, passing this provider in as the injector.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class PublishModeSelectorNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<PublishModeSelectorNuxBubbleInterstitialController> {
  @Override
  public final PublishModeSelectorNuxBubbleInterstitialController get() {
    return PublishModeSelectorNuxBubbleInterstitialController.fromInjector(this);
  }
}
