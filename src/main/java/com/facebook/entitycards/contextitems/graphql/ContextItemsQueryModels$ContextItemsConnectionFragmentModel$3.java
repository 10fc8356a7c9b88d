/*
 * Android calls createFromParcel to rebuild a connection-fragment model. All reading is left to
 * the model's constructor, so it must read fields in the order the model wrote them.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsConnectionFragmentModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsConnectionFragmentModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$3 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel> {
    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel createFromParcel(Parcel parcel) {
        // Passing a byte picks the constructor declared with a Parcel and a byte.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel[] newArray(int size) {
        // The slots start null, and Parcel fills them when it reads a typed array.
        return new ContextItemsQueryModels$ContextItemsConnectionFragmentModel[size];
    }
}
