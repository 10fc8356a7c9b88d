/*
 * Answers the quick cam fragment's one question, whether the composition is being edited, from the
 * fragment's current composerState.
 */
package com.facebook.composer.activity;

class ComposerFragment$33 implements ComposerQuickCamFragment$DataProvider {
    final ComposerFragment fragment;

    ComposerFragment$33(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isEditing() {
        return this.fragment.composerState.composition.isEditing();
    }
}
