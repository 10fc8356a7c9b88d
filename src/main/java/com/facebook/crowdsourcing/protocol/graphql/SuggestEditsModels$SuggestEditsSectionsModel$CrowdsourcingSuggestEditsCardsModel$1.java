/*
 * Keeps no state of its own: createFromParcel hands the Parcel to the
 * CrowdsourcingSuggestEditsCardsModel constructor, so that constructor decides which values are
 * consumed, and in what order, and has to agree with how the cards model was written into the
 * Parcel.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CrowdsourcingSuggestEditsCardsModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null, and a size of zero
     * gives an empty array.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel[size];
    }
}
