/*
 * Android Parcelable.Creator that rebuilds SuggestedCitiesQueryModel from a Parcel. The fields are
 * read by the model's parcel constructor, so that constructor must read them in the order
 * writeToParcel wrote them.
 */
package com.facebook.places.create.citypicker.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for SuggestedCitiesQueryModel: builds instances and typed arrays when unparcelling.
 */
final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$1 implements Parcelable.Creator<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> {
    @Override
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel(parcel, (byte) 0);
    }

    @Override
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel[] newArray(int size) {
        // Returns an array of nulls of the requested size, as the Creator contract requires.
        return new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel[size];
    }
}
