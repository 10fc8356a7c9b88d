package com.facebook.composer;

import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;

/**
 * A composer tip that the interstitial manager decides on, so it is shown at most as often as the
 * manager allows.
 */
public interface ComposerInterstitialTip extends ComposerTip, InterstitialController {
  /** Whether the tip can be shown now, in the composer as it is. */
  InterstitialController$InterstitialControllerState getState();
}
