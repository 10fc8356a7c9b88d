/*
 * Parcelable creator for the possible push subscription levels model: Android calls
 * createFromParcel to rebuild an instance from the edge list the model wrote, and calls newArray
 * to size a typed array.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$1 implements Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel> {
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$1() {
    }

    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel createFromParcel(Parcel parcel) {
        // The byte 0 selects the package-visible constructor, which forwards to the private Parcel
        // one.
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel(parcel, (byte) 0);
    }

    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel[] newArray(int size) {
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel[size];
    }
}
