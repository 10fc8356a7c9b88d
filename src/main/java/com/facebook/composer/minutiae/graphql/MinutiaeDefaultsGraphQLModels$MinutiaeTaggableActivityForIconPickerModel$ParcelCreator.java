/*
 * Rebuilds icon picker models from a Parcel and makes arrays of them, serving as the model's
 * CREATOR for the Android parcel system.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel$ParcelCreator implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> {
    /**
     * The model's parcel constructor reads the icon list and the four strings back in the order
     * they were written; a change to that order has to be made on both sides.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel createFromParcel(Parcel parcel) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel(parcel, (byte) 0);
    }

    /**
     * Returns an array of the given size with every slot null, which the parcel system fills
     * afterwards.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel[] newArray(int size) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel[size];
    }
}
