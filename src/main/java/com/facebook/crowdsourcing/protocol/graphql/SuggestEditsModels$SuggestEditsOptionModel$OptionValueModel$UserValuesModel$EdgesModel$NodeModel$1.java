/*
 * Keeps no state of its own: every createFromParcel call passes the Parcel straight to the
 * NodeModel constructor, so that constructor decides which of the node's many values are read, and
 * in what order, and has to match the order used when the node was written.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for NodeModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null, and a size of zero
     * gives an empty array.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel[size];
    }
}
