/*
 * Rebuilds basic fields models from a Parcel for the Android parcel system and makes typed arrays
 * of them.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel$1 implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel> {
    /**
     * The model's parcel constructor reads the fields back, so it must read them in the order the
     * model wrote them; a mismatch shifts every later value.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel createFromParcel(Parcel parcel) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel(parcel, (byte) 0);
    }

    /**
     * Returns an array of the requested size with every slot null, as the Parcelable.Creator
     * contract expects.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel[] newArray(int size) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel[size];
    }
}
