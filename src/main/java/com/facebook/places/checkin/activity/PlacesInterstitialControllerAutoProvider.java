/*
 * Lets the injector hand out PlacesInterstitialController by passing each get to the controller's
 * own getInstance, with this provider as the injector.
 */
package com.facebook.places.checkin.activity;

import com.facebook.inject.AbstractProvider;

/**
 * Provides the controller that the interstitial manager asks the injector for by its class.
 */
public final class PlacesInterstitialControllerAutoProvider extends AbstractProvider<PlacesInterstitialController> {
  @Override
  public final PlacesInterstitialController get() {
    return PlacesInterstitialController.getInstance(this);
  }
}
