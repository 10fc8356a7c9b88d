/*
 * Answers the tag people footer from the fragment's state at call time: each getter follows
 * fragment.composerState when invoked, so once another callback assigns a rebuilt composerState,
 * the next call sees it.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.composer.ui.footerbar.ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider;

/**
 * Gives the tag people footer the fragment's current configuration, composition, target data and
 * tag-people flag, read fresh on each call.
 */
class ComposerFragment$20 implements ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider {
    /**
     * Set once in the constructor and never reassigned; it is the provider's only link to the
     * data.
     */
    final ComposerFragment fragment;

    ComposerFragment$20(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    public final ComposerTargetData getTargetData() {
        return this.fragment.composerState.targetData;
    }

    /**
     * Read from composerState itself, not from configuration.
     */
    public final boolean isTagPeopleEnabled() {
        return this.fragment.composerState.tagPeopleEnabled;
    }
}
