/*
 * Parcelable creator for the possible subscription levels model: createFromParcel rebuilds one
 * instance through the package-visible Parcel constructor, and newArray allocates a typed array of
 * the requested size.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$1 implements Parcelable.Creator<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel> {
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$1() {
    }

    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel createFromParcel(Parcel parcel) {
        // The byte 0 argument only selects that constructor overload.
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel(parcel, (byte) 0);
    }

    public GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel[] newArray(int size) {
        return new GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel[size];
    }
}
