package com.facebook.composer;

import com.facebook.interstitial.manager.InterstitialController;

/**
 * A composer tip that the interstitial manager decides on, so it is shown at most as often as the
 * manager allows.
 */
public interface ComposerInterstitialTip extends ComposerTip, InterstitialController {
}
