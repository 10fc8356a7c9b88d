/*
 * Keeps no state of its own: createFromParcel hands the Parcel to the OptionValueModel
 * constructor, so that constructor alone decides which values are consumed and in what order.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for OptionValueModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel(parcel, (byte) 0);
    }

    /**
     * The returned array has the requested length, every slot starts as null, and a size of zero
     * gives an empty array.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel[size];
    }
}
