/*
 * Handles removal of the link preview from a post. When the share params carry a link, the
 * composer state is rebuilt with empty share params and that link added to the composition's
 * removed URLs. The attachments view and listeners are notified even when there was no link.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ui.SharePreviewFragment;
import com.facebook.composer.ui.SharePreviewFragment$OnLinkRemovedListener;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerShareParams$Builder;
import com.google.common.collect.ImmutableSet;

class ComposerFragment$65 implements SharePreviewFragment$OnLinkRemovedListener {
    final ComposerFragment fragment;

    ComposerFragment$65(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onLinkRemoved() {
        String linkForShare = this.fragment.composerState.shareParams.linkForShare;
        if (linkForShare != null) {
            // An ImmutableSet holds the removed URLs, so removing the same link twice leaves a
            // single entry.
            this.fragment.composerState = this.fragment.composerState.toBuilder().setShareParams(new ComposerShareParams$Builder().build()).setComposition(this.fragment.composerState.composition.toBuilder().setRemovedUrls(ImmutableSet.<String>builder().addAll(this.fragment.composerState.composition.getRemovedUrls()).add(linkForShare).build()).build()).build();
        }
        this.fragment.attachmentsView.onLinkRemoved();
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    }
}
