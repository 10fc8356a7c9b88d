/*
 * Handles callbacks from the sticky guardrail interstitial. A privacy change goes through the same
 * applyPrivacyOption path the audience educator uses, and showing the interstitial's NUX records
 * that tip as seen.
 */
package com.facebook.composer.activity;

import com.facebook.composer.tip.Tip;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.composer.tip.StickyGuardrailInterstitialController$StickyGuardrailCallback;

class ComposerFragment$3 implements StickyGuardrailInterstitialController$StickyGuardrailCallback {
    final ComposerFragment fragment;

    ComposerFragment$3(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPrivacyOptionChanged(GraphQLPrivacyOption privacyOptions) {
        ComposerFragment.applyPrivacyOption(this.fragment, privacyOptions);
    }

    public final void onInterstitialNuxShown() {
        // The tip is marked seen when it is shown, not when it is dismissed.
        this.fragment.tipManager.setTipSeen(Tip.INTERSTITIAL_NUX, true);
    }
}
