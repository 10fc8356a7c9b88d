/*
 * Rebuilds image models for Android parceling: createFromParcel goes through parseParcel to the
 * model's package-private constructor, which reads back the single URI string, and newArray goes
 * through newModelArray. The creator keeps no state and is installed once as the image model's
 * CREATOR.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for the image model, whose parcel form is just one string.
 */
final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel$1 implements Parcelable.Creator {
    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel parseParcel(Parcel parcel) {
        // The byte argument is a dummy whose only job is to select the constructor that reads the
        // parcel.
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel(parcel, (byte) 0);
    }

    /**
     * Sized array of nulls for typed-array reads.
     */
    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel[] newModelArray(int size) {
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseParcel(source);
    }
}
