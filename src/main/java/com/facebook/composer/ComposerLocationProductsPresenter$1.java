/*
 * Receives the result of the presenter's location request. On success it writes the fix into the
 * presenter's shared current location, caches it and notifies the listener. On failure it only
 * logs.
 */
package com.facebook.composer;

import com.facebook.debug.log.BLog;
import com.facebook.location.ImmutableLocation;
import com.google.common.util.concurrent.FutureCallback;

class ComposerLocationProductsPresenter$1 implements FutureCallback<ImmutableLocation> {

    final ComposerLocationProductsPresenter presenter;

    ComposerLocationProductsPresenter$1(ComposerLocationProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(ImmutableLocation location) {
        this.presenter.currentLocation = location.toLocation();
        this.presenter.locationCache.setLocation(this.presenter.currentLocation);
        this.presenter.listener.onLocationChanged(this.presenter.currentLocation);
        // When prefetching is enabled, requestLocation has already started a prefetch, so places
        // are fetched here only when it is off.
        if (!this.presenter.prefetcher.isPrefetchEnabled()) {
            this.presenter.fetchPlaces();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        BLog.d(ComposerLocationProductsPresenter.presenterClass, "Location not received", t);
    }
}
