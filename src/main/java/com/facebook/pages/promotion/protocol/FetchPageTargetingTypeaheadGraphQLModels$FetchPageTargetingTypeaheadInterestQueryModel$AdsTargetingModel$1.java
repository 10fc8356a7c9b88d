/*
 * Restores an ads targeting model of the interest query from a Parcel by passing the parcel, with
 * a byte 0, to the model's constructor. newArray gives correctly typed arrays for the
 * Parcelable.Creator contract.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel objects back from a Parcel, as FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel.CREATOR.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$1 implements Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel> {
    @Override
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel createFromParcel(Parcel parcel) {
        // The parcel's read position must sit at the start of this model's data, since the
        // constructor reads from wherever it currently is.
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel(parcel, (byte) 0);
    }

    @Override
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel[] newArray(int size) {
        // The slots start null; for example, size 0 yields an empty array.
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel[size];
    }
}
