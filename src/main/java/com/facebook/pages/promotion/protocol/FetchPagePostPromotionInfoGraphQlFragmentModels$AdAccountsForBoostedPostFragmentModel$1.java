/*
 * Rebuilds the fragment model when Android unmarshals it from a Parcel, and makes typed arrays for
 * batches of it; it keeps no state between calls.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel objects back from a Parcel, as FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel.CREATOR.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel$1 implements Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel> {
    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel createFromParcel(Parcel parcel) {
        // The byte argument only picks the model's Parcel constructor, which must read the fields
        // in the order the model wrote them.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel[] newArray(int size) {
        // Java leaves every slot of the new array null.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel[size];
    }
}
