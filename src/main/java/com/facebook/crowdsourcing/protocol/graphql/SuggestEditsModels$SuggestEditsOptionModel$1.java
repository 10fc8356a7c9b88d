/*
 * Keeps no state of its own: createFromParcel passes the Parcel straight to the option model's
 * constructor, so which values are read from it, and in what order, is settled there.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for SuggestEditsOptionModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsOptionModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsOptionModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsOptionModel[size];
    }
}
