/*
 * Parcelable creator for the subscription data model: createFromParcel rebuilds one instance
 * through its package-visible Parcel constructor, and newArray allocates the typed array Android
 * asks for.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$1 implements Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel> {
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$1() {
    }

    public GroupSettingsRowDataModels$GroupSubscriptionDataModel createFromParcel(Parcel parcel) {
        // The byte 0 only selects the package-visible overload.
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel(parcel, (byte) 0);
    }

    public GroupSettingsRowDataModels$GroupSubscriptionDataModel[] newArray(int size) {
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel[size];
    }
}
