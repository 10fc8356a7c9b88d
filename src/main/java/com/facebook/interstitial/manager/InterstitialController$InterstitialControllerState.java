/*
 * Two values only, with nothing between eligible and ineligible.
 */
package com.facebook.interstitial.manager;

/**
 * Whether an interstitial may be shown now.
 */
public enum InterstitialController$InterstitialControllerState {
  ELIGIBLE,
  INELIGIBLE
}
