/*
 * Bridges the minutiae tip bubble's dismiss callback to the fragment, which performs the
 * dismissal; this listener keeps no state besides the fragment it calls.
 */
package com.facebook.composer.activity;

import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController$Listener;

/**
 * Dismisses the minutiae tip when its bubble is closed.
 */
class ComposerFragment$8 implements MinutiaeNuxBubbleInterstitialController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$8(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onMinutiaeNuxBubbleDismissed() {
        this.fragment.dismissMinutiaeNux();
    }
}
