package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerQuickCamFooterBarController$Listener;

/**
 * Sends each quick cam footer button to its own fragment action: photo capture or video recording.
 */
class ComposerFragment$16 implements ComposerQuickCamFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$16(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPhotoButtonClicked() {
        this.fragment.takeQuickCamPhoto();
    }

    public final void onVideoButtonClicked() {
        this.fragment.recordQuickCamVideo();
    }
}
