/*
 * Builds a title model back from a Parcel for Android. The title model's constructor does all the
 * reading, so this creator only forwards the parcel.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$3 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel> {
    /**
     * Runs with the parcel at the start of a title's written data; what it consumes must end where
     * the next parcelled value begins.
     */
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel createFromParcel(Parcel parcel) {
        // The byte literal selects the constructor overload that takes a Parcel and a byte.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel[] newArray(int size) {
        // A fresh array of nulls, sized as asked.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel[size];
    }
}
