/*
 * The id keys the controller in InterstitialManager's registry, and the trigger list decides
 * whether the manager returns it for a given trigger.
 */
package com.facebook.interstitial.manager;

import com.google.common.collect.ImmutableList;

/**
 * Decides about one interstitial (a nux bubble, tip or introduction screen), known by its id.
 */
public interface InterstitialController {
  String getInterstitialId();

  /** The points in the app at which this interstitial may be shown. */
  ImmutableList<InterstitialTrigger> getTriggers();
}
