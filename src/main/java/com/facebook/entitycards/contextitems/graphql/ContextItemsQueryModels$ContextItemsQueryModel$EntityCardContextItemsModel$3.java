/*
 * Rebuilds the paged context-items connection from a Parcel by handing the parcel to the model
 * constructor; this creator keeps no state between calls.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$3 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel> {
    @Override
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel createFromParcel(Parcel parcel) {
        // Passing a byte selects the (Parcel, byte) constructor, which reads from the parcel's
        // current position.
        return new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel[] newArray(int size) {
        // This only allocates; the Parcel fills the slots.
        return new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel[size];
    }
}
