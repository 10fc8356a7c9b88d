/*
 * Unparcels a full-image fragment model by handing the Parcel to the model's (Parcel, byte)
 * constructor.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$FBFullImageFragmentModel objects back from a Parcel, as ContextItemsQueryModels$FBFullImageFragmentModel.CREATOR.
 */
public class ContextItemsQueryModels$FBFullImageFragmentModel$1 implements Parcelable.Creator<ContextItemsQueryModels$FBFullImageFragmentModel> {
    @Override
    public ContextItemsQueryModels$FBFullImageFragmentModel createFromParcel(Parcel parcel) {
        // The model constructor consumes the image data from the parcel's current position.
        return new ContextItemsQueryModels$FBFullImageFragmentModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$FBFullImageFragmentModel[] newArray(int size) {
        // The slots start null.
        return new ContextItemsQueryModels$FBFullImageFragmentModel[size];
    }
}
