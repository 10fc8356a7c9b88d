/*
 * Handles the dialog's negative button: the audience is left unchanged, a decline is logged and
 * the tip is closed.
 */
package com.facebook.composer.tip;

import android.content.DialogInterface;

import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams$StickyGuardrailEvent;

/**
 * Decline button: reports DECLINED before finish(), because finish() replaces the config that the
 * report reads.
 */
class StickyGuardrailInterstitialController$2 implements DialogInterface.OnClickListener {
    final StickyGuardrailInterstitialController controller;

    StickyGuardrailInterstitialController$2(StickyGuardrailInterstitialController stickyGuardrailInterstitialController) {
        this.controller = stickyGuardrailInterstitialController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StickyGuardrailInterstitialController.reportEvent(this.controller,
                ReportStickyGuardrailActionParams$StickyGuardrailEvent.DECLINED);
        // finish() sets interstitialHidden, so the cancel that comes as the dialog closes sends no
        // extra DISMISSED, and it clears the stored config so the tip is not offered again.
        this.controller.finish();
    }
}
