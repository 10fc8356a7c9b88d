/*
 * Forwards a click on the promote footer button to the fragment, which opens boost; nothing else
 * is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerBoostFooterBarController$Listener;

class ComposerFragment$14 implements ComposerBoostFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$14(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPromoteClicked() {
        this.fragment.openBoost();
    }
}
