/*
 * Parcelable bundle of an edit mode, a file path and a profile id, passed between screens. Each
 * field crosses the Parcel in a fixed order.
 */
package com.facebook.ipc.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo handed to the viewer's profile to edit: what to do with it, the path of its file on the
 * device and the profile's user id.
 */
public class ProfilePicCoverPhotoEditingParams implements Parcelable {
  public static final Parcelable.Creator<ProfilePicCoverPhotoEditingParams> CREATOR =
      new Parcelable.Creator<ProfilePicCoverPhotoEditingParams>() {
        @Override
        public ProfilePicCoverPhotoEditingParams createFromParcel(Parcel source) {
          // Reads in the same order writeToParcel writes: mode name, path, id. valueOf throws
          // IllegalArgumentException if the name matches no TimelinePhotoEditMode constant.
          return new ProfilePicCoverPhotoEditingParams(
              TimelinePhotoEditMode.valueOf(source.readString()), source.readString(), source.readLong());
        }

        @Override
        public ProfilePicCoverPhotoEditingParams[] newArray(int size) {
          return new ProfilePicCoverPhotoEditingParams[size];
        }
      };

  public final TimelinePhotoEditMode mode;
  public final String filePath;
  public final long profileId;

  public ProfilePicCoverPhotoEditingParams(TimelinePhotoEditMode mode, String filePath, long profileId) {
    this.mode = mode;
    this.filePath = filePath;
    this.profileId = profileId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // mode must be non-null, because name() is called on it. The mode goes as its constant name,
    // so both sides must know the same constants.
    dest.writeString(mode.name());
    dest.writeString(filePath);
    dest.writeLong(profileId);
  }
}
