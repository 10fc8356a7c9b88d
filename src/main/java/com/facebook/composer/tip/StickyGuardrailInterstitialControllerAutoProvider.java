/*
 * get delegates to the controller's static getInstance, with this provider serving as the
 * injector.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class StickyGuardrailInterstitialControllerAutoProvider extends AbstractProvider<StickyGuardrailInterstitialController> {
  @Override
  public final StickyGuardrailInterstitialController get() {
    return StickyGuardrailInterstitialController.getInstance(this);
  }
}
