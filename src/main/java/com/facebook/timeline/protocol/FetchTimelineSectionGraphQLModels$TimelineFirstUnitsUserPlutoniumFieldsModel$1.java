/*
 * Parcelable.Creator for the Plutonium user-fields model: it rebuilds an instance from a Parcel
 * through the model's byte-tagged constructor and allocates typed arrays.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel$1 implements Parcelable.Creator {
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The byte 0 only selects the package-visible constructor; its value is not used.
        return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array slots start null; only the array itself is sized to i.
        return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel[i];
    }
}
