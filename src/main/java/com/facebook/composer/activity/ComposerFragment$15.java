/*
 * Forwards a click on the publish-mode footer button to the fragment, which opens publish mode;
 * nothing else is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerPublishModeFooterBarController$Listener;

class ComposerFragment$15 implements ComposerPublishModeFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$15(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFooterButtonClicked() {
        this.fragment.openPublishMode();
    }
}
