/*
 * Its get() passes the provider itself to the controller's static getInstance and returns that
 * result, so every request goes through the controller's own factory.
 */
package com.facebook.feed.nux;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the permalink's privacy education controller, which the interstitial manager asks the
 * injector for by its class.
 */
public final class PrivacyEducationInterstitialControllerAutoProvider extends AbstractProvider<PrivacyEducationInterstitialController> {
  @Override
  public final PrivacyEducationInterstitialController get() {
    return PrivacyEducationInterstitialController.getInstance(this);
  }
}
