/*
 * Parcelable.Creator that rebuilds edges models from a Parcel and makes typed arrays of them for
 * the parcel framework.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel objects back from a Parcel, as FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel.CREATOR.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$1 implements Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel> {
    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument selects the model's constructor that takes a Parcel and a byte.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel(parcel, (byte) 0);
    }

    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel[] newArray(int size) {
        // The array has the requested size with every slot null, as Parcelable.Creator expects.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel[size];
    }
}
