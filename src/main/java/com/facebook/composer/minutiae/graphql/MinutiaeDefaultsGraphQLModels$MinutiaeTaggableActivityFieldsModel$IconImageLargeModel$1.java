/*
 * Rebuilds large icon image models from a Parcel and makes arrays of them for the Android parcel
 * system.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$1 implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel> {
    /**
     * Passes the parcel to the image model's parcel constructor, which reads the uri in the order
     * the model wrote it; changing one side without the other makes the value come back wrong.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel createFromParcel(Parcel parcel) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel(parcel, (byte) 0);
    }

    /**
     * Makes an array of the requested size with every slot null, as the Parcelable.Creator
     * contract expects.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel[] newArray(int size) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel[size];
    }
}
