/*
 * Lets Android recreate the admin-info fragment model from a Parcel and size arrays of it for
 * typed-array unmarshalling.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel objects back from a Parcel, as FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel.CREATOR.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$1 implements Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel> {
    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel createFromParcel(Parcel parcel) {
        // (byte) 0 is passed only to reach the model's Parcel constructor, and that constructor
        // must read fields back in the same order they were written.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel(parcel, (byte) 0);
    }

    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel[] newArray(int size) {
        // The returned array holds only nulls.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel[size];
    }
}
