/*
 * Recreates FetchBootstrapEntitiesModel objects from a Parcel and sizes arrays of them for
 * Android's typed-array reads.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel objects back from a Parcel, as FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel.CREATOR.
 */
public class FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel$1 implements Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel> {
    @Override
    public FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel createFromParcel(Parcel parcel) {
        // The parcel must sit at this model's data. The byte 0 is constant.
        return new FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel(parcel, (byte) 0);
    }

    @Override
    public FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel[] newArray(int size) {
        // Holds only nulls.
        return new FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel[size];
    }
}
