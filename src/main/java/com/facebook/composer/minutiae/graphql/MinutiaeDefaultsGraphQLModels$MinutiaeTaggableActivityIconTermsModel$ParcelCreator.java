/*
 * Rebuilds icon-terms models from a Parcel by handing it to a package-private model constructor,
 * which reads the fields back in the order the model wrote them.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel objects back from a Parcel, as MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel.CREATOR.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$ParcelCreator implements Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel> {
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects that constructor overload, which this class can
        // reach.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel(parcel, (byte) 0);
    }

    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel[] newArray(int size) {
        // The new array's elements all start null.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel[size];
    }
}
