package com.facebook.composer.activity;

import com.facebook.composer.ui.SharePreviewFragment;
import com.facebook.composer.ui.SharePreviewFragment$OnLinkAddedListener;

/**
 * Forwards link-added events to the attachments view.
 */
class ComposerFragment$66 implements SharePreviewFragment$OnLinkAddedListener {
    final ComposerFragment this$0;

    ComposerFragment$66(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onLinkAdded() {
        this.this$0.attachmentsView.onLinkAdded();
    }
}
