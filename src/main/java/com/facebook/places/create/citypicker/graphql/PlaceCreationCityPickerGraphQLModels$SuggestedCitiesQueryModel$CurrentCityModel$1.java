/*
 * Parcelable.Creator that Android uses to read a CurrentCityModel from a parcel. createFromParcel
 * passes the whole parcel to the model's own constructor, so the order in which that constructor
 * reads fields must match the order writeToParcel used.
 */
package com.facebook.places.create.citypicker.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CurrentCityModel: builds instances and typed arrays when unparcelling.
 */
final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$1 implements Parcelable.Creator<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel> {
    @Override
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel(parcel, (byte) 0);
    }

    @Override
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel[] newArray(int size) {
        // The array elements start as null, and Android fills them when it reads a typed array.
        return new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel[size];
    }
}
