/*
 * Parcel creator for Android's parcel framework that rebuilds the header model through its parcel
 * constructor and allocates typed arrays.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for FetchGroupsSettingsHeaderInformationModel.
 */
final class FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel$1 implements Parcelable.Creator<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel> {
  @Override
  public final FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel createFromParcel(Parcel parcel) {
    // The model constructor does all the reading, so it must read fields in the same order the
    // model writes them.
    return new FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel(parcel, (byte) 0);
  }

  @Override
  public final FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel[] newArray(int size) {
    // Elements start null, as Parcelable.Creator expects.
    return new FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel[size];
  }
}
