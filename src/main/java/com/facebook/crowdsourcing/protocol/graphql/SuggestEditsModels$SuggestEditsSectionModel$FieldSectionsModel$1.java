/*
 * Keeps no state of its own: createFromParcel hands the Parcel to the FieldSectionsModel
 * constructor, so that constructor decides which values are consumed, and in what order, and has
 * to agree with how the model was written.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for FieldSectionsModel: builds instances and typed arrays when unparcelling.
 */
final class SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$1 implements Parcelable.Creator<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel> {
    @Override
    public final SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel createFromParcel(Parcel parcel) {
        // The byte argument only selects the package-visible constructor.
        return new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel(parcel, (byte) 0);
    }

    /**
     * Allocates an array of the requested length whose slots all start as null.
     */
    @Override
    public final SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel[] newArray(int size) {
        return new SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel[size];
    }
}
