package com.facebook.composer.tip;

import android.content.DialogInterface;

import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams$StickyGuardrailEvent;

/**
 * Back-press or outside-touch cancel. A cancel started by dismiss() or finish() sets
 * interstitialHidden first and is skipped here, so no extra DISMISSED is sent.
 */
class StickyGuardrailInterstitialController$3 implements DialogInterface.OnCancelListener {
    final StickyGuardrailInterstitialController controller;

    StickyGuardrailInterstitialController$3(StickyGuardrailInterstitialController stickyGuardrailInterstitialController) {
        this.controller = stickyGuardrailInterstitialController;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (!this.controller.interstitialHidden) {
            StickyGuardrailInterstitialController.reportEvent(this.controller,
                    ReportStickyGuardrailActionParams$StickyGuardrailEvent.DISMISSED);
            this.controller.finish();
        }
    }
}
