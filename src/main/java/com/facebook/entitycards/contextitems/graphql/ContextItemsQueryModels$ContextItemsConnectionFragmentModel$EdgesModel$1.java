/*
 * Rebuilds an edges model from a Parcel for Android's Parcelable support. The model's own
 * constructor reads every field, so this class holds no state and needs no setup.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$1 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel> {
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel createFromParcel(Parcel parcel) {
        // Passing a byte selects the model's (Parcel, byte) constructor, which reads from the
        // parcel's current position.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel[] newArray(int size) {
        // This only allocates; the entries stay null until the Parcel fills them.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel[size];
    }
}
