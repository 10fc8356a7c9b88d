/*
 * Turns the ridge controller's dataset-changed notice into an ON_DATASET_CHANGE event sent through
 * the fragment.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.RidgeComposerController$Listener;

class ComposerFragment$26 implements RidgeComposerController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$26(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDatasetChanged() {
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    }
}
