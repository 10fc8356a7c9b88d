/*
 * Feeds target selection from the fragment's composerState: the getters look up configuration,
 * composition, target data, share params and two enable flags at call time, so they follow each
 * rebuilt state, and hasLinkForShare folds the possibly null share params into a boolean.
 */
package com.facebook.composer.activity;

import com.facebook.composer.Composition;
import com.facebook.composer.targetselection.ComposerTargetSelectorController$DataProvider;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;

/**
 * Gives target selection the fragment's current state parts, read fresh on every call.
 */
class ComposerFragment$30 implements ComposerTargetSelectorController$DataProvider {
    final ComposerFragment fragment;

    ComposerFragment$30(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final ComposerTargetData getTargetData() {
        return this.fragment.composerState.targetData;
    }

    /**
     * The attached story lives in configuration, so it is read through it rather than from the
     * composition.
     */
    public final GraphQLStory getAttachedStory() {
        return this.fragment.composerState.configuration.attachedStory;
    }

    public final ComposerConfiguration getConfiguration() {
        return this.fragment.composerState.configuration;
    }

    public final Composition getComposition() {
        return this.fragment.composerState.composition;
    }

    /**
     * Null-safe: false when shareParams or its linkForShare is null.
     */
    public final boolean hasLinkForShare() {
        return (this.fragment.composerState.shareParams == null || this.fragment.composerState.shareParams.linkForShare == null) ? false : true;
    }

    public final boolean isPhotoEnabled() {
        return this.fragment.composerState.photoEnabled;
    }

    /**
     * Both enable flags sit on composerState itself, the same fields the photo and tag people
     * footers read.
     */
    public final boolean isTagPeopleEnabled() {
        return this.fragment.composerState.tagPeopleEnabled;
    }
}
