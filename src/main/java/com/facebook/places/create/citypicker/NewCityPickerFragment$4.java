/*
 * Looks up the city at the device location. When run, it passes the fragment's currentLocation,
 * read at call time, to the city-at-location query and returns that query's future of an optional
 * place.
 */
package com.facebook.places.create.citypicker;

import com.facebook.ipc.katana.model.FacebookPlace;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class NewCityPickerFragment$4 implements Callable {
    final NewCityPickerFragment fragment;

    NewCityPickerFragment$4(final NewCityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        return this.queryCityAtLocation();
    }

    private ListenableFuture<Optional<FacebookPlace>> queryCityAtLocation() {
        return this.fragment.cityAtLocationQuery.fetchCity(this.fragment.currentLocation);
    }
}
