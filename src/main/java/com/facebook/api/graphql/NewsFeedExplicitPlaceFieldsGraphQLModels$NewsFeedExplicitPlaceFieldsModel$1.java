/*
 * Parcelable creator that rebuilds a NewsFeedExplicitPlaceFieldsModel from a Parcel and makes
 * typed arrays of it.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel objects back from a Parcel, as NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.CREATOR.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel$1 implements Parcelable.Creator<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel> {
    @Override
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel createFromParcel(Parcel parcel) {
        // All field reading happens in the model's Parcel constructor; its order must match the
        // model's writing side.
        return new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel(parcel, (byte) 0);
    }

    @Override
    public NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel[] newArray(int size) {
        // Returns an array of nulls of the given length.
        return new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel[size];
    }
}
