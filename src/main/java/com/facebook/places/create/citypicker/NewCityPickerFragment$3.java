/*
 * Handles the suggested-city task. On success it turns the query's current city into a
 * FacebookPlace kept in the fragment's suggestedCity, or clears it, and then rebuilds the rows. On
 * failure it does nothing, so any earlier suggestion stays.
 */
package com.facebook.places.create.citypicker;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.places.create.citypicker.graphql.PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel;
import com.google.common.base.Optional;

class NewCityPickerFragment$3 extends AbstractDisposableFutureCallback<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> {
    final NewCityPickerFragment fragment;

    NewCityPickerFragment$3(final NewCityPickerFragment fragment) {
        this.fragment = fragment;
    }

    protected final void handleSuccess(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel o) {
        this.onSuggestedCitiesLoaded(o);
    }

    private void onSuggestedCitiesLoaded(final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel suggestedCitiesQueryModel) {
        // A city with no location gives no suggestion, because the place needs latitude and
        // longitude.
        if (suggestedCitiesQueryModel.getCurrentCity() != null && suggestedCitiesQueryModel.getCurrentCity().getLocation() != null) {
            // The id string must parse as a long; a null or non-numeric id makes parseLong throw.
            // The third argument is an empty string, the sixth 0 and the seventh null.
            this.fragment.suggestedCity = Optional.of(new FacebookPlace(Long.parseLong(suggestedCitiesQueryModel.getCurrentCity().getId()), suggestedCitiesQueryModel.getCurrentCity().getName(), "", suggestedCitiesQueryModel.getCurrentCity().getLocation().getLatitude(), suggestedCitiesQueryModel.getCurrentCity().getLocation().getLongitude(), 0, null));
        } else {
            this.fragment.suggestedCity = Optional.absent();
        }
        // Rows are refreshed in both branches, so a cleared suggestion also drops out of the
        // default rows.
        this.fragment.refreshRows();
    }

    // Failures are ignored.
    protected final void handleFailure(final Throwable t) {
    }
}
