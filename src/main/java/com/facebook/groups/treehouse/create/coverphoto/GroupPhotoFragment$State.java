/*
 * Unlike the other stage states, this one is mutable: reset clears the photo in place. A null
 * photo uri is written and read back as null, and writeToParcel passes its flags on to the uri.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * The photo picked in the photo stage of the cover photo flow; reset() forgets it.
 */
public class GroupPhotoFragment$State implements Parcelable {
  public static final Parcelable.Creator<GroupPhotoFragment$State> CREATOR =
      new Parcelable.Creator<GroupPhotoFragment$State>() {
        @Override
        public GroupPhotoFragment$State createFromParcel(Parcel parcel) {
          return new GroupPhotoFragment$State((Uri) parcel.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public GroupPhotoFragment$State[] newArray(int size) {
          return new GroupPhotoFragment$State[size];
        }
      };

  @Nullable private Uri photoUri;

  public GroupPhotoFragment$State(@Nullable Uri photoUri) {
    this.photoUri = photoUri;
  }

  @Nullable
  public final Uri getPhotoUri() {
    return photoUri;
  }

  /**
   * Changes this object, so any holder of the same instance also sees the photo gone.
   */
  public final void reset() {
    photoUri = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(photoUri, flags);
  }
}
