/*
 * Parcel creator that rebuilds the mutation's viewer model through its parcel constructor and
 * allocates typed arrays.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for ViewerModel.
 */
final class PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel$1 implements Parcelable.Creator<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel> {
  @Override
  public final PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel createFromParcel(Parcel parcel) {
    // The constructor does all the reading and must follow the order in which the viewer model
    // writes its fields.
    return new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel(parcel, (byte) 0);
  }

  @Override
  public final PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel[] newArray(int size) {
    // Elements start null.
    return new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel[size];
  }
}
