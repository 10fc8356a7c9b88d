/*
 * Lets the Parcel machinery rebuild an AdminInfoModel from marshalled data and allocate typed
 * arrays of it; it holds no state, so one instance serves every call.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel objects back from a Parcel, as FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.CREATOR.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$1 implements Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel> {
    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the model's Parcel constructor; reading starts at the
        // parcel's current position, so it must line up with where the writer began.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel(parcel, (byte) 0);
    }

    @Override
    public FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel[] newArray(int size) {
        // Every slot of the array starts null.
        return new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel[size];
    }
}
