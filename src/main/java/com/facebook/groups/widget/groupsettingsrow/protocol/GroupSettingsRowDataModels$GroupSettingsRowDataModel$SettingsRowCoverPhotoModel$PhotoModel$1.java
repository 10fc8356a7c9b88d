/*
 * Rebuilds photo models for Android parceling: createFromParcel calls parseParcel, which hands the
 * parcel to the model's package-private constructor, and newArray calls newModelArray. It keeps no
 * state, so the model's one CREATOR instance serves all reads.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for the photo model; the parcel constructor reads one nested image
 * parcelable.
 */
final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$1 implements Parcelable.Creator {
    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel parseParcel(Parcel parcel) {
        // The byte value is ignored; it only picks the constructor that reads the parcel.
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel(parcel, (byte) 0);
    }

    /**
     * Sized array of nulls for typed-array reads.
     */
    private static GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel[] newModelArray(int size) {
        return new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel[size];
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
