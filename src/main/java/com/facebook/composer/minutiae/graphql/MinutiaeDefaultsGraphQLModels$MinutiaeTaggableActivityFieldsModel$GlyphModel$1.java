/*
 * Rebuilds glyph models from a Parcel and makes arrays of them for the Android parcel system.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$1 implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel> {
    /**
     * The glyph model's parcel constructor reads the uri back; it must read in the same order, and
     * with the same null handling, as the model used when writing, or the value will not match.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel createFromParcel(Parcel parcel) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel(parcel, (byte) 0);
    }

    /**
     * Makes an array of the given size, all null, for the parcel system to fill.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel[] newArray(int size) {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel[size];
    }
}
