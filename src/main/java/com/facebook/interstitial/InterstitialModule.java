/*
 * Binds seven interstitial controllers, each by its own class, to a new instance of its generated
 * auto provider. InterstitialManager gets a controller by asking the injector for its class, so
 * the controller of a new interstitial needs a binding like these.
 */
package com.facebook.interstitial;

import com.facebook.composer.tip.AudienceTypeaheadNuxBubbleInterstitialController;
import com.facebook.composer.tip.AudienceTypeaheadNuxBubbleInterstitialControllerAutoProvider;
import com.facebook.composer.tip.AudienceTypeaheadShareNuxBubbleInterstitialController;
import com.facebook.composer.tip.AudienceTypeaheadShareNuxBubbleInterstitialControllerAutoProvider;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialControllerAutoProvider;
import com.facebook.composer.tip.PublishModeSelectorNuxBubbleInterstitialController;
import com.facebook.composer.tip.PublishModeSelectorNuxBubbleInterstitialControllerAutoProvider;
import com.facebook.composer.tip.RidgeNuxBubbleInterstitialController;
import com.facebook.composer.tip.RidgeNuxBubbleInterstitialControllerAutoProvider;
import com.facebook.composer.tip.StickyGuardrailInterstitialController;
import com.facebook.composer.tip.StickyGuardrailInterstitialControllerAutoProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.places.checkin.activity.PlacesInterstitialController;
import com.facebook.places.checkin.activity.PlacesInterstitialControllerAutoProvider;

/**
 * The start's module for interstitials: binds the controllers that the interstitial manager asks
 * the injector for by their class (the composer's tips and the check-in picker's).
 */
public class InterstitialModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // Each provider object is made once, when configure runs; no annotation or scope is given
    // here, so how often a controller is built is up to its provider.
    bind(AudienceTypeaheadNuxBubbleInterstitialController.class).toProvider(new AudienceTypeaheadNuxBubbleInterstitialControllerAutoProvider());
    bind(AudienceTypeaheadShareNuxBubbleInterstitialController.class).toProvider(new AudienceTypeaheadShareNuxBubbleInterstitialControllerAutoProvider());
    bind(MinutiaeNuxBubbleInterstitialController.class).toProvider(new MinutiaeNuxBubbleInterstitialControllerAutoProvider());
    bind(RidgeNuxBubbleInterstitialController.class).toProvider(new RidgeNuxBubbleInterstitialControllerAutoProvider());
    bind(StickyGuardrailInterstitialController.class).toProvider(new StickyGuardrailInterstitialControllerAutoProvider());
    bind(PublishModeSelectorNuxBubbleInterstitialController.class).toProvider(new PublishModeSelectorNuxBubbleInterstitialControllerAutoProvider());
    // The check-in picker's controller lives in the places package but is bound alongside the
    // composer's tips.
    bind(PlacesInterstitialController.class).toProvider(new PlacesInterstitialControllerAutoProvider());
  }
}
