/*
 * Click handler set on the tag-place tooltip. It reaches the check-in controller through the
 * tooltip task and its tip controller and calls onCheckInClicked on its listener, so tapping the
 * tooltip acts like tapping the footer button.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$OnTooltipClickListener;

class ComposerCheckInFooterBarController$2$1$1 implements Tooltip$OnTooltipClickListener {
    final ComposerCheckInFooterBarController$2$1 tooltipTask;

    ComposerCheckInFooterBarController$2$1$1(ComposerCheckInFooterBarController$2$1 tooltipTask) {
        this.tooltipTask = tooltipTask;
    }

    @Override // com.facebook.fbui.tooltip.Tooltip$OnTooltipClickListener
    public final void onTooltipClick() {
        this.tooltipTask.tipController.controller.listener.onCheckInClicked();
    }
}
