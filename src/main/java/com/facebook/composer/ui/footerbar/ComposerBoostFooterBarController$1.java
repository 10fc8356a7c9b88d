/*
 * Click listener for the boost footer view that forwards every click to onPromoteClicked on the
 * controller's listener, reading that field through the controller reference.
 */
package com.facebook.composer.ui.footerbar;

import android.view.View;

class ComposerBoostFooterBarController$1 implements View.OnClickListener {
    final ComposerBoostFooterBarController controller;

    ComposerBoostFooterBarController$1(ComposerBoostFooterBarController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.controller.listener.onPromoteClicked();
    }
}
