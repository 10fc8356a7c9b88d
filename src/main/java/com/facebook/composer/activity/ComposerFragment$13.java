/*
 * Forwards a click on the check-in footer button to the fragment, which opens check-in; nothing
 * else is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerCheckInFooterBarController$Listener;

class ComposerFragment$13 implements ComposerCheckInFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$13(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckInClicked() {
        this.fragment.openCheckIn();
    }
}
