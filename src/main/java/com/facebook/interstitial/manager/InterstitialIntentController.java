package com.facebook.interstitial.manager;

/**
 * An interstitial that is shown by starting a screen of its own.
 */
public interface InterstitialIntentController extends InterstitialController {
}
