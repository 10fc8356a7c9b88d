package com.facebook.composer.activity;

import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController$Listener;

/**
 * Dismisses the minutiae tip when its bubble is closed.
 */
class ComposerFragment$8 implements MinutiaeNuxBubbleInterstitialController$Listener {
    final ComposerFragment this$0;

    ComposerFragment$8(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onMinutiaeNuxBubbleDismissed() {
        this.this$0.dismissMinutiaeNux();
    }
}
