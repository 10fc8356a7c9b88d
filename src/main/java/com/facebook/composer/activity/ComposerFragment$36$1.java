/*
 * Receives the nearby regions fetched for a location and stores them as the composition's implicit
 * location. Either way it hides the location progress.
 */
package com.facebook.composer.activity;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.composer.ComposerEvent;
import com.facebook.location.GeoRegion;
import com.google.common.collect.ImmutableList;

class ComposerFragment$36$1 extends AbstractDisposableFutureCallback<ImmutableList<GeoRegion>> {
    final ComposerFragment$36 parent;

    ComposerFragment$36$1(ComposerFragment$36 parent) {
        this.parent = parent;
    }

    protected final void handleSuccess(ImmutableList<GeoRegion> regions) {
        applyRegions(regions);
    }

    private void applyRegions(ImmutableList<GeoRegion> regions) {
        // Regions already on the composition are not overwritten.
        if (this.parent.fragment.composerState.composition.getImplicitLocation() == null) {
            this.parent.fragment.composerState = this.parent.fragment.composerState.toBuilder().setComposition(this.parent.fragment.composerState.composition.toBuilder().setImplicitLocation(GeoRegion.fromList(regions)).build()).build();
            // The dataset event fires only when the composition was actually changed.
            ComposerFragment.dispatchEvent(this.parent.fragment, ComposerEvent.ON_DATASET_CHANGE);
        }
        // Progress is hidden whether or not the regions were applied, and the failure path hides
        // it too.
        this.parent.fragment.hideLocationProgress();
    }

    protected final void handleFailure(Throwable error) {
        this.parent.fragment.hideLocationProgress();
    }
}
