/*
 * Recreates StructuredGrammarCostsModel objects from a Parcel and allocates arrays of them for
 * Android. The creator holds no fields, so one shared instance serves any number of calls.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel objects back from a Parcel, as FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel.CREATOR.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel$1 implements Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel> {
    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel createFromParcel(Parcel parcel) {
        // The model's constructor does all the reading. It must consume fields in the same order
        // they were written into the parcel. The byte 0 passes no data.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel(parcel, (byte) 0);
    }

    @Override
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel[] newArray(int size) {
        // The requested length is used as-is, and every element starts as null.
        return new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel[size];
    }
}
