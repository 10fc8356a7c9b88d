/*
 * Restores a page-info model from a Parcel for Android's Parcelable support. The model's
 * constructor reads the data, and this creator just forwards the parcel.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel objects back from a Parcel, as ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.CREATOR.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel$1 implements Parcelable.Creator<ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel> {
    /**
     * The parcel arrives at the start of the page info's written data.
     */
    @Override
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel createFromParcel(Parcel parcel) {
        // The byte argument picks the constructor overload that takes a Parcel and a byte.
        return new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel(parcel, (byte) 0);
    }

    @Override
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel[] newArray(int size) {
        // A new array of the given length, with every slot null.
        return new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel[size];
    }
}
