/*
 * Implemented by the composer; called from every dismiss, whether or not the tip was marked seen.
 */
package com.facebook.composer.tip;

/**
 * Told when the minutiae tip bubble is closed, so the composer can drop it.
 */
public interface MinutiaeNuxBubbleInterstitialController$Listener {
  void onMinutiaeNuxBubbleDismissed();
}
