/*
 * Supplies the Parcelable.Creator that the edge model exposes as CREATOR, so Android can rebuild
 * edges from a Parcel and allocate typed arrays of them.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel$1 implements Parcelable.Creator {
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel$1() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel fromParcel(Parcel parcel) {
        // The byte argument only selects the package-private constructor overload, which then
        // reads the fields from the Parcel.
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel(parcel, (byte) 0);
    }

    private static GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel[] newModelArray(int size) {
        // The new array's slots all start as null, and the Parcel framework fills them.
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel[size];
    }
}
