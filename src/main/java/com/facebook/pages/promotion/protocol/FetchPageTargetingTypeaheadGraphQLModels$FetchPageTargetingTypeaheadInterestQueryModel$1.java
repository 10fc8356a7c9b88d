/*
 * Rebuilds the interest query model from a Parcel by passing the parcel to the model's constructor
 * that takes a Parcel and a byte. It also supplies typed arrays, as Parcelable.Creator requires.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel objects back from a Parcel, as FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel.CREATOR.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$1 implements Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel> {
    @Override
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel createFromParcel(Parcel parcel) {
        // Nothing is read here; the model's constructor must read values in the same order they
        // were written to the parcel.
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel(parcel, (byte) 0);
    }

    @Override
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel[] newArray(int size) {
        // This returns an array of nulls, so size 3 gives three empty slots.
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel[size];
    }
}
