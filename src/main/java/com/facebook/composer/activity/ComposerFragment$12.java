/*
 * Forwards a click on the minutiae footer button to the fragment, which shows the minutiae picker;
 * nothing else is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerMinutiaeFooterBarController$Listener;

class ComposerFragment$12 implements ComposerMinutiaeFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$12(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFooterButtonClicked() {
        this.fragment.showMinutiaePicker();
    }
}
