/*
 * Rebuilds the location query model from a Parcel by passing the parcel, with a byte 0, to the
 * model's constructor. newArray returns typed arrays for the Parcelable.Creator contract.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel objects back from a Parcel, as FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel.CREATOR.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$1 implements Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel> {
    @Override
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel createFromParcel(Parcel parcel) {
        // All reading happens in that constructor, which must follow the order in which the values
        // were written.
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel(parcel, (byte) 0);
    }

    @Override
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel[] newArray(int size) {
        // The array elements start null; for example, size 1 gives one empty slot.
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel[size];
    }
}
