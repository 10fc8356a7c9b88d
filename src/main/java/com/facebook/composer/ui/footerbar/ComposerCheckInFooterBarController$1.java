/*
 * Click listener for the check-in footer button that forwards every click to onCheckInClicked on
 * the controller's listener.
 */
package com.facebook.composer.ui.footerbar;

import android.view.View;

class ComposerCheckInFooterBarController$1 implements View.OnClickListener {
    final ComposerCheckInFooterBarController controller;

    ComposerCheckInFooterBarController$1(ComposerCheckInFooterBarController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.controller.listener.onCheckInClicked();
    }
}
