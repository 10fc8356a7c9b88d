/*
 * Parcelable creator that rebuilds a NewsFeedDefaultsPlaceFieldsModel from a Parcel by calling its
 * Parcel constructor, and makes typed arrays for Android.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel objects back from a Parcel, as NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.CREATOR.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$1 implements Parcelable.Creator<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel> {
    @Override
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel createFromParcel(Parcel parcel) {
        // The model's Parcel constructor must read fields in the order the model writes them.
        return new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel(parcel, (byte) 0);
    }

    @Override
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel[] newArray(int size) {
        // Returns an array of the given size filled with nulls.
        return new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel[size];
    }
}
