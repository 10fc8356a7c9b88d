/*
 * Backs the submit-enabled check with the parts of the fragment's composerState at call time, so
 * the answer can change after any callback assigns a rebuilt state.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerShareParams;
import com.facebook.composer.ComposerSubmitEnabledController$DataProvider;

/**
 * Gives the submit-enabled check the current configuration, composition, share params and postable
 * flag.
 */
class ComposerFragment$32 implements ComposerSubmitEnabledController$DataProvider {
    final ComposerFragment fragment;

    ComposerFragment$32(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    /**
     * May be null; returned unchecked.
     */
    public final ComposerShareParams getShareParams() {
        return this.fragment.composerState.shareParams;
    }

    /**
     * The same postable field the album creator provider reads, so the two controllers see one
     * value.
     */
    public final boolean isPostable() {
        return this.fragment.composerState.postable;
    }
}
