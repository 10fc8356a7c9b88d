/*
 * Parcelable creator for SettingsRowCoverPhotoModel; reading goes through the model's (Parcel,
 * byte) constructor, which delegates to its private Parcel constructor and so reads back the one
 * nested photo that writeToParcel wrote.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$1 implements Parcelable.Creator {
    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel parseParcel(Parcel parcel) {
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel(parcel, (byte) 0);
    }

    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel[] newModelArray(int size) {
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel[size];
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns size null slots for the Parcel reader to fill.
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseParcel(source);
    }
}
