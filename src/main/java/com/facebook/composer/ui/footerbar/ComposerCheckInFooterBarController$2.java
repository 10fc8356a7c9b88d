/*
 * Tip controller registered for the tag-place-after-photo tip. canShowTooltip decides eligibility
 * from both weakly held data providers plus the network state. showTooltip posts the tooltip's
 * creation to the footer view, so it runs later on that view's UI thread. hideTooltip and
 * dismissTooltip both dismiss the most recently created tooltip.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.Composition$Type;
import com.facebook.composer.tip.TipControllerInterface;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.ipc.composer.model.ComposerType;

class ComposerCheckInFooterBarController$2 implements TipControllerInterface {
    final ComposerCheckInFooterBarController controller;
    /**
     * Null until the posted runnable has run, and hideTooltip returns false while it is null.
     */
    Tooltip tooltip;

    ComposerCheckInFooterBarController$2(ComposerCheckInFooterBarController controller) {
        this.controller = controller;
    }

    @Override // com.facebook.composer.tip.TipControllerInterface
    public final void showTooltip() {
        this.controller.footerView.getView().post(new ComposerCheckInFooterBarController$2$1(this));
    }

    @Override // com.facebook.composer.tip.TipControllerInterface
    public final boolean canShowTooltip() {
        boolean canShow = false;
        ComposerCheckInFooterBarController$CheckInFooterDataProvider dataProvider = this.controller.dataProviderRef.get();
        ComposerPhotoFooterBarController$PhotoFooterDataProvider photoFooterDataProvider = this.controller.photoProviderRef.get();
        // If either provider has been collected, the tip is not shown.
        if (!(dataProvider == null || photoFooterDataProvider == null)) {
            boolean isRecommendation = dataProvider.getComposerType() == ComposerType.RECOMMENDATION;
            // Every condition must hold: check-in is supported, photo is enabled, no place is set
            // yet, the network is connected, the composer is not a recommendation, and the
            // composition type is neither OPEN_GRAPH_ACTION nor NO_ATTACHMENTS.
            if (this.controller.canShowCheckIn() && photoFooterDataProvider.isPhotoEnabled() && !dataProvider.hasPlace() && this.controller.networkManager.isConnected() && !isRecommendation && dataProvider.getCompositionType() != Composition$Type.OPEN_GRAPH_ACTION && dataProvider.getCompositionType() != Composition$Type.NO_ATTACHMENTS) {
                canShow = true;
            }
        }
        return canShow;
    }

    @Override // com.facebook.composer.tip.TipControllerInterface
    public final boolean hideTooltip() {
        if (this.tooltip != null) {
            this.tooltip.dismiss();
            return true;
        }
        return false;
    }

    @Override // com.facebook.composer.tip.TipControllerInterface
    public final boolean dismissTooltip() {
        // Dismissing and hiding are the same here, and both return whether a tooltip existed.
        return hideTooltip();
    }
}
