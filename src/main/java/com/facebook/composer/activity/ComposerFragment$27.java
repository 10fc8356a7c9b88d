/*
 * Keeps the fragment in step with the location/products presenter. A new location is stored in
 * both currentLocation and composerState and then applied, and clearing nulls both. The
 * unavailable and products-shown signals set the badge count to 0 or 1 and dispatch
 * ON_DATASET_CHANGE.
 */
package com.facebook.composer.activity;

import android.location.Location;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.publish.common.ComposerLocation;
import com.facebook.composer.ComposerLocationProductsPresenter$Listener;

class ComposerFragment$27 implements ComposerLocationProductsPresenter$Listener {
    final ComposerFragment fragment;

    ComposerFragment$27(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onLocationChanged(Location newLocation) {
        // Both fields hold the new location before applyLocation runs.
        this.fragment.currentLocation = newLocation;
        this.fragment.composerState = this.fragment.composerState.toBuilder().setLocation(ComposerLocation.fromLocation(newLocation)).build();
        ComposerFragment.applyLocation(this.fragment, newLocation);
    }

    @Override
    public final void onLocationUnavailable() {
        // A badge count of 0 marks location as unavailable. The check-in footer's data provider
        // reads this value.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setBadgeCount(Integer.valueOf(0)).build();
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    }

    /** The location given up: the post no longer carries one. */
    @Override
    public final void onLocationCleared() {
        this.fragment.currentLocation = null;
        // Unlike the badge updates, clearing the location dispatches no dataset event.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setLocation(null).build();
    }

    public final void onProductsShown() {
        // A badge count of 1 is set when products are shown, followed by the same dataset event as
        // the unavailable case.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setBadgeCount(Integer.valueOf(1)).build();
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    }
}
