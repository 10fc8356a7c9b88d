/*
 * Keeps no state of its own: createFromParcel passes the Parcel straight to the UserValuesModel
 * constructor, so which values are read, and in what order, is settled there and has to match
 * however the model was written.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for UserValuesModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null, and a size of zero
     * gives an empty array.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel[size];
    }
}
