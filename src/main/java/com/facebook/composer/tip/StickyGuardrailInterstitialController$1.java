/*
 * Handles the dialog's positive button by moving the post to the controller's suggested privacy
 * option and then ending the tip.
 */
package com.facebook.composer.tip;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams$StickyGuardrailEvent;

/**
 * Accept button: applies the suggested option, tells the composer, reports ACCEPTED, then
 * finishes. The option is read before finish() clears the config.
 */
class StickyGuardrailInterstitialController$1 implements DialogInterface.OnClickListener {
    final StickyGuardrailInterstitialController controller;

    StickyGuardrailInterstitialController$1(StickyGuardrailInterstitialController stickyGuardrailInterstitialController) {
        this.controller = stickyGuardrailInterstitialController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Read once, so the option that is applied and the one passed to the callback are the same
        // object.
        GraphQLPrivacyOption suggestedPrivacyOption = this.controller.getSuggestedPrivacyOption();
        this.controller.privacyOptionsClient.applyPrivacyOption(suggestedPrivacyOption);
        this.controller.callback.onPrivacyOptionChanged(suggestedPrivacyOption);
        // Goes through the static helper because the controller's own reportEvent is private. It
        // must come before finish(), which swaps guardrailConfig that the report reads for its
        // timestamp and option JSON.
        StickyGuardrailInterstitialController.reportEvent(this.controller,
                ReportStickyGuardrailActionParams$StickyGuardrailEvent.ACCEPTED);
        this.controller.finish();
    }
}
