/*
 * Parcelable.Creator for LocationModel, the innermost model, which holds a latitude and a
 * longitude. createFromParcel passes the parcel to the model's own constructor, which does the
 * reading.
 */
package com.facebook.places.create.citypicker.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for LocationModel: builds instances and typed arrays when unparcelling.
 */
final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel$1 implements Parcelable.Creator<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel> {
    @Override
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel(parcel, (byte) 0);
    }

    @Override
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel[] newArray(int size) {
        // Returns an array of nulls of the given size, used when Android reads LocationModel
        // arrays from a parcel.
        return new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel[size];
    }
}
