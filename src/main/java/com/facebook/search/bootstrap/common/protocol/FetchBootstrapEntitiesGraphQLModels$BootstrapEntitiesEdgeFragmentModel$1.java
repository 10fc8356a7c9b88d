/*
 * Parcelable.Creator that rebuilds edge fragment models from a Parcel and makes typed arrays of
 * them.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel objects back from a Parcel, as FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel.CREATOR.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$1 implements Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel> {
    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument selects the model's constructor that takes a Parcel and a byte.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel[] newArray(int size) {
        // The array has the requested size with every slot null, as Parcelable.Creator expects.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel[size];
    }
}
