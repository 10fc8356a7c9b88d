/*
 * Carries the picked friend ids, in pick order, so the member picker can hand its selection to the
 * group edit flow or be reopened with it under "LoadFromState".
 */
package com.facebook.groups.treehouse.members;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends picked on the member picker, by user id, so the pick survives a parcel.
 */
public class MemberPickerFragment$State implements Parcelable {
  public static final Parcelable.Creator<MemberPickerFragment$State> CREATOR =
      new Parcelable.Creator<MemberPickerFragment$State>() {
        @Override
        public MemberPickerFragment$State createFromParcel(Parcel parcel) {
          // Reads the list written by writeToParcel into a fresh mutable list, then copies it so
          // the state stays immutable.
          List<String> ids = new ArrayList<String>();
          parcel.readStringList(ids);
          return new MemberPickerFragment$State(ImmutableList.copyOf(ids));
        }

        @Override
        public MemberPickerFragment$State[] newArray(int size) {
          return new MemberPickerFragment$State[size];
        }
      };

  private final ImmutableList<String> selectedFriendIds;

  public MemberPickerFragment$State(ImmutableList<String> selectedFriendIds) {
    this.selectedFriendIds = selectedFriendIds;
  }

  public final ImmutableList<String> getSelectedFriendIds() {
    return this.selectedFriendIds;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Ids are written in list order, and createFromParcel keeps that order.
    parcel.writeStringList(this.selectedFriendIds);
  }
}
