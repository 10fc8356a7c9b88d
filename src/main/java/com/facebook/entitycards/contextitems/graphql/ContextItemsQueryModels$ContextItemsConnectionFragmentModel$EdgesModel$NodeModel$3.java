/*
 * Lets Android recreate a node model from a Parcel. The model constructor consumes the parcel, so
 * it must read fields back in the order the model wrote them.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$3 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel> {
    /**
     * Android calls this with the parcel positioned at the node's data.
     */
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
        // The byte argument selects the (Parcel, byte) constructor overload.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel[] newArray(int size) {
        // Returns an all-null array of the requested length, as the Parcelable.Creator contract
        // requires.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel[size];
    }
}
