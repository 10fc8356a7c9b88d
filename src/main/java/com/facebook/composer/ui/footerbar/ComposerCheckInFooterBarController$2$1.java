/*
 * Runnable posted by the tip controller that builds the tag-place tooltip with the controller's
 * hint text, the blue theme and a click handler. It stores the tooltip in the tip controller's
 * tooltip field so hideTooltip can dismiss it, then shows it anchored on the footer view.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;

class ComposerCheckInFooterBarController$2$1 implements Runnable {
    final ComposerCheckInFooterBarController$2 tipController;

    ComposerCheckInFooterBarController$2$1(ComposerCheckInFooterBarController$2 tipController) {
        this.tipController = tipController;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.tipController.tooltip = new Tooltip(this.tipController.controller.context);
        this.tipController.tooltip.setText(this.tipController.controller.getHintResId());
        this.tipController.tooltip.setTheme(Tooltip$Theme.BLUE);
        this.tipController.tooltip.setDuration(-1);
        this.tipController.tooltip.setOnTooltipClickListener(new ComposerCheckInFooterBarController$2$1$1(this));
        this.tipController.tooltip.show(this.tipController.controller.footerView.getView());
    }
}
