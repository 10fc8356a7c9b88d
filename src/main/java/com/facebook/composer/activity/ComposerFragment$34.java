/*
 * Serves the album creator from the fragment's composerState, reading it at each call so that a
 * state replaced by other callbacks is seen on the next call.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.ipc.composer.intent.ComposerTargetData;

/**
 * Gives the album creator the current postable flag, privacy data, target data and composition.
 */
class ComposerFragment$34 implements AlbumCreatorController$AlbumCreatorDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$34(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isPostable() {
        return this.fragment.composerState.postable;
    }

    /**
     * Privacy data is a field of composerState, not of configuration or composition.
     */
    @Override
    public final ComposerPrivacyData getPrivacyData() {
        return this.fragment.composerState.privacyData;
    }

    @Override
    public final ComposerTargetData getTargetData() {
        // The same targetData that the footers and target selection read.
        return this.fragment.composerState.targetData;
    }

    @Override
    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }
}
