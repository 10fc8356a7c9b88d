/*
 * Parcelable.Creator that rebuilds node models from a Parcel, the form nodes take when they are
 * written to a Parcel, and makes typed arrays of them.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel objects back from a Parcel, as FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.CREATOR.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$1 implements Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel> {
    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument selects the model's constructor that takes a Parcel and a byte.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel(parcel, (byte) 0);
    }

    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel[] newArray(int size) {
        // The array has the requested size with every slot null, as Parcelable.Creator expects.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel[size];
    }
}
