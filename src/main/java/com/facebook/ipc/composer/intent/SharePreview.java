/*
 * Carries a link preview's title between Android components as a Parcelable holding a single
 * nullable string.
 */
package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * The preview shown in the composer for a shared link; a preview with a title is complete.
 */
public class SharePreview implements Parcelable {

  public static final Parcelable.Creator<SharePreview> CREATOR =
      new Parcelable.Creator<SharePreview>() {
        @Override
        public SharePreview createFromParcel(Parcel in) {
          // Reads back the one string that writeToParcel wrote; a null title survives the round
          // trip, because Parcel writes and reads null strings.
          return new SharePreview(in.readString());
        }

        @Override
        public SharePreview[] newArray(int size) {
          return new SharePreview[size];
        }
      };

  @Nullable public final String title;

  public SharePreview(@Nullable String title) {
    this.title = title;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
  }
}
