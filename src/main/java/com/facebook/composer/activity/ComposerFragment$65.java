package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ui.SharePreviewFragment;
import com.facebook.composer.ui.SharePreviewFragment$OnLinkRemovedListener;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerShareParams$Builder;
import com.google.common.collect.ImmutableSet;

/**
 * Clears the shared link when the user removes the link preview.
 */
class ComposerFragment$65 implements SharePreviewFragment$OnLinkRemovedListener {
    final ComposerFragment this$0;

    ComposerFragment$65(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onLinkRemoved() {
        String linkForShare = this.this$0.composerState.shareParams.linkForShare;
        // With no link set, the share params and removed URLs are left as they are, but the view
        // and listeners are still notified.
        if (linkForShare != null) {
            // The removed URL is added to the composition's removed set and the share params are
            // reset to an empty value.
            this.this$0.composerState = this.this$0.composerState.toBuilder().setShareParams(new ComposerShareParams$Builder().build()).setComposition(this.this$0.composerState.composition.toBuilder().setRemovedUrls(ImmutableSet.<String>builder().addAll(this.this$0.composerState.composition.getRemovedUrls()).add(linkForShare).build()).build()).build();
        }
        this.this$0.attachmentsView.onLinkRemoved();
        ComposerFragment.dispatchEvent(this.this$0, ComposerEvent.ON_DATASET_CHANGE);
    }
}
