/*
 * Relays a link-added callback from the share preview to the attachments view, without changing
 * the composer model or dispatching any composer event.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.SharePreviewFragment;
import com.facebook.composer.ui.SharePreviewFragment$OnLinkAddedListener;

/**
 * Forwards link-added events to the attachments view.
 */
class ComposerFragment$66 implements SharePreviewFragment$OnLinkAddedListener {
    final ComposerFragment fragment;

    ComposerFragment$66(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onLinkAdded() {
        this.fragment.attachmentsView.onLinkAdded();
    }
}
