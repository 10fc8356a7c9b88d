package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerQuickCamFooterBarController$Listener;

/**
 * Sends the quick cam footer button's toggle to the fragment: it opens or closes the quick cam.
 */
class ComposerFragment$16 implements ComposerQuickCamFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$16(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void openQuickCam() {
        this.fragment.openQuickCam();
    }

    public final void closeQuickCam() {
        this.fragment.closeQuickCam();
    }
}
