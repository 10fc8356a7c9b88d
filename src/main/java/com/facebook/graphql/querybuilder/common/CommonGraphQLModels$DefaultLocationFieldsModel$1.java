/*
 * Parcel creator for the location model: each Parcel goes to the model's Parcel-reading
 * constructor, and arrays come back unfilled.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes CommonGraphQLModels$DefaultLocationFieldsModel from a Parcel, through its package constructor.
 */
class CommonGraphQLModels$DefaultLocationFieldsModel$1 implements Parcelable.Creator<CommonGraphQLModels$DefaultLocationFieldsModel> {
    @Override
    public final CommonGraphQLModels$DefaultLocationFieldsModel createFromParcel(Parcel parcel) {
        // The extra byte argument picks the Parcel-reading constructor overload; this creator
        // always passes 0.
        return new CommonGraphQLModels$DefaultLocationFieldsModel(parcel, (byte) 0);
    }

    @Override
    public final CommonGraphQLModels$DefaultLocationFieldsModel[] newArray(int size) {
        return new CommonGraphQLModels$DefaultLocationFieldsModel[size];
    }
}
