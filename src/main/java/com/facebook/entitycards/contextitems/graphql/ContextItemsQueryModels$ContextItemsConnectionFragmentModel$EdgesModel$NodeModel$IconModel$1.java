/*
 * Recreates an icon model from a Parcel when Android unparcels it. Like the other creators, it
 * forwards the whole parcel to the model constructor and keeps no state of its own.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel$1 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel> {
    /**
     * The parcel arrives positioned where the icon's written data starts.
     */
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel createFromParcel(Parcel parcel) {
        // The byte argument routes the call to the constructor overload declared with a Parcel and
        // a byte.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel[] newArray(int size) {
        // This only allocates; each slot is null until filled.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel[size];
    }
}
