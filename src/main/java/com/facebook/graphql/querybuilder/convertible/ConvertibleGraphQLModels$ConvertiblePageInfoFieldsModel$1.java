/*
 * Parcelable creator for the page-info model: createFromParcel builds the model from the parcel
 * through its two-argument constructor, passing byte 0 as the second argument, and newArray
 * returns an array of the asked size with every slot null.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel objects back from a Parcel, as ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel.CREATOR.
 */
public class ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel$1 implements Parcelable.Creator<ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel> {
    @Override
    public ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel createFromParcel(Parcel parcel) {
        return new ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel(parcel, (byte) 0);
    }

    @Override
    public ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel[] newArray(int size) {
        return new ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel[size];
    }
}
