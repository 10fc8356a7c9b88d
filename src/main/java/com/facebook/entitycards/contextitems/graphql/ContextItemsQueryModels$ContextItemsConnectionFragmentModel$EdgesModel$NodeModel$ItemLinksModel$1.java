/*
 * Turns parcelled data back into item-link models for Android's Parcelable support. All reads go
 * to the model's (Parcel, byte) constructor, so the field layout lives in the model, not here.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel$1 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel> {
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel createFromParcel(Parcel parcel) {
        // Passing a byte picks the constructor declared as (Parcel, byte).
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel(parcel, (byte) 0);
    }

    /**
     * Parcel uses this to size a typed array of link models; the elements are left null here.
     */
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel[] newArray(int size) {
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel[size];
    }
}
