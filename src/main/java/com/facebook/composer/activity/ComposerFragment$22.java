/*
 * Gives the publish mode footer four parts of the fragment's composerState, each looked up at call
 * time so a newly assigned state is seen by the next call.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.composer.ui.footerbar.ComposerPublishModeFooterBarController$PublishModeFooterDataProvider;

/**
 * Gives the publish mode footer the fragment's current state parts. The share params returned here
 * may be null.
 */
class ComposerFragment$22 implements ComposerPublishModeFooterBarController$PublishModeFooterDataProvider {
    /**
     * Final and set only by the constructor, so one provider is bound to one fragment.
     */
    final ComposerFragment fragment;

    ComposerFragment$22(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    /**
     * Returned with no null check, unlike the hasLinkForShare getters of other providers, so
     * handling a null value falls to the footer.
     */
    public final ComposerShareParams getShareParams() {
        return this.fragment.composerState.shareParams;
    }

    public final ComposerTargetData getTargetData() {
        return this.fragment.composerState.targetData;
    }
}
