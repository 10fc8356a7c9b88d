/*
 * Supplies the minutiae footer bar with its data. Each getter reads the fragment's fields at call
 * time, so answers follow the latest composerState and footerState without any copy held here.
 */
package com.facebook.composer.activity;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.composer.ui.footerbar.ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider;

class ComposerFragment$17 implements ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$17(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final MinutiaeObject getMinutiaeObject() {
        return this.fragment.composerState.composition.getMinutiaeObject();
    }

    public final ComposerType getComposerType() {
        return this.fragment.composerState.configuration.composerType;
    }

    public final TargetType getTargetType() {
        return this.fragment.composerState.targetData.targetType;
    }

    public final int getSelectedCount() {
        // The selection count and the enabled flag come from footerState. Every other getter here
        // reads composerState.
        return this.fragment.footerState.getSelectedCount();
    }

    public final boolean isFooterEnabled() {
        return this.fragment.footerState.isFooterEnabled();
    }

    public final boolean hasMinutiae() {
        // This is the composition's own answer, kept apart from getMinutiaeObject, so callers need
        // not null-check the object themselves.
        return this.fragment.composerState.composition.hasMinutiae();
    }

    public final boolean isEditTagEnabled() {
        return this.fragment.composerState.configuration.isEditTagEnabled;
    }
}
