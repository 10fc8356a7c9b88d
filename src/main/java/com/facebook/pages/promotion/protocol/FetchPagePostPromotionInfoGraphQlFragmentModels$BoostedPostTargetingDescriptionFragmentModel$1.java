/*
 * Rebuilds the targeting description fragment model from a Parcel for Android and allocates typed
 * arrays of it; the creator has no fields, so it keeps no state.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel objects back from a Parcel, as FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel.CREATOR.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$1 implements Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel> {
    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel createFromParcel(Parcel parcel) {
        // Passing (byte) 0 just selects the model's Parcel constructor, which must consume exactly
        // what the model wrote.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel[] newArray(int size) {
        // All slots start null.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel[size];
    }
}
