/*
 * Rebuilds full activity fields models from a Parcel, and makes arrays of them, for the Android
 * parcel system.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$1 implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel> {
    /**
     * Passes the whole parcel to the model's parcel constructor, which has to read the flags,
     * images and strings in the order they were written.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel createFromParcel(Parcel parcel) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel(parcel, (byte) 0);
    }

    /**
     * The returned array holds only nulls; the parcel system fills its slots.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel[] newArray(int size) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel[size];
    }
}
