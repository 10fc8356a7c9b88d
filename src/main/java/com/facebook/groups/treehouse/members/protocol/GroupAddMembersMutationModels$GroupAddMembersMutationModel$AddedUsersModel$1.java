/*
 * Recreates AddedUsersModel objects from a Parcel for Android: createFromParcel passes the parcel
 * straight to the model's parcel constructor, so the order in which fields are read is decided
 * there, not here.
 */
package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for AddedUsersModel.
 */
final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel$1 implements Parcelable.Creator<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> {
  @Override
  public final GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel createFromParcel(Parcel parcel) {
    return new GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel(parcel, (byte) 0);
  }

  @Override
  public final GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel[] newArray(int size) {
    // This only allocates; every slot of the returned array stays null until it is filled.
    return new GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel[size];
  }
}
