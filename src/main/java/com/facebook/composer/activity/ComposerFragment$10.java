/*
 * Forwards a click on the photo footer button to the fragment, which opens the photo picker;
 * nothing else is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerPhotoFooterBarController$Listener;

class ComposerFragment$10 implements ComposerPhotoFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$10(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFooterButtonClicked() {
        this.fragment.openPhotoPicker();
    }
}
