/*
 * Rebuilds taggable activity models from a Parcel: createFromParcel passes it to a package-private
 * constructor that forwards to the private reader, so fields come back in the order writeToParcel
 * wrote them.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$1 implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> {
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel createFromParcel(Parcel parcel) {
        // (byte) 0 only picks the parcel overload.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel(parcel, (byte) 0);
    }

    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel[] newArray(int size) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel[size];
    }
}
