/*
 * Handles the current-location task. Any successful result, present or absent, replaces the
 * fragment's currentLocationCity, and then the rows are rebuilt. A failure changes nothing, so any
 * earlier city stays.
 */
package com.facebook.places.create.citypicker;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.google.common.base.Optional;

class NewCityPickerFragment$5 extends AbstractDisposableFutureCallback<Optional<FacebookPlace>> {
    final NewCityPickerFragment fragment;

    NewCityPickerFragment$5(final NewCityPickerFragment fragment) {
        this.fragment = fragment;
    }

    protected final void handleSuccess(Optional<FacebookPlace> o) {
        this.onCurrentLocationCityLoaded((Optional)o);
    }

    private void onCurrentLocationCityLoaded(final Optional<FacebookPlace> currentLocationCity) {
        // An absent result clears an earlier city, so the current-location row disappears on the
        // next refresh.
        this.fragment.currentLocationCity = currentLocationCity;
        this.fragment.refreshRows();
    }

    // Failures are ignored.
    protected final void handleFailure(final Throwable t) {
    }
}
