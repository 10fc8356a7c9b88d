/*
 * Android's unparcelling hook for the top-level query model; it forwards the parcel to the model's
 * (Parcel, byte) constructor.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsQueryModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsQueryModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$1 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsQueryModel> {
    @Override
    public ContextItemsQueryModels$ContextItemsQueryModel createFromParcel(Parcel parcel) {
        // The byte argument selects that constructor overload.
        return new ContextItemsQueryModels$ContextItemsQueryModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsQueryModel[] newArray(int size) {
        // The entries stay null until filled.
        return new ContextItemsQueryModels$ContextItemsQueryModel[size];
    }
}
