/*
 * Keeps no state of its own: createFromParcel passes the Parcel straight to the constructor of
 * this field-sections edge model, so which values are read, and in what order, is settled there
 * and has to match how the edge was written.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for EdgesModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null, and a size of zero
     * gives an empty array.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel[size];
    }
}
