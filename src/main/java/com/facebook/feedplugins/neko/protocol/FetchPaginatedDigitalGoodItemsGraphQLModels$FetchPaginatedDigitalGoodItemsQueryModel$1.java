/*
 * A Parcelable.Creator for the query model, which Android calls to unparcel single models and
 * arrays of them. Each model is rebuilt from the Parcel through the model's two-argument
 * constructor.
 */
package com.facebook.feedplugins.neko.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel objects back from a Parcel, as FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel.CREATOR.
 */
public class FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$1 implements Parcelable.Creator<FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel> {
    @Override
    public FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel createFromParcel(Parcel parcel) {
        // The model's constructor reads the parcel, so it must read fields in the same order that
        // the model's writeToParcel wrote them.
        return new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel(parcel, (byte) 0);
    }

    @Override
    public FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel[] newArray(int size) {
        // The array comes back filled with nulls, as the Parcelable.Creator contract expects, and
        // Android fills in the elements.
        return new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel[size];
    }
}
