/*
 * Carries a publish error between components as a Parcelable. The parcel constructor must read the
 * four values in exactly the order writeToParcel writes them, or the fields come back shifted.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Why a publish attempt failed, and whether trying it again may succeed. Built with
 * ErrorDetails$Builder.
 */
public class ErrorDetails implements Parcelable {
  public final boolean isRetriable;
  public final int errorCode;
  @Nullable public final String errorDescription;
  @Nullable public final String errorMessage;

  ErrorDetails(ErrorDetails$Builder builder) {
    this.isRetriable = builder.isRetriable;
    this.errorCode = builder.errorCode;
    this.errorDescription = builder.errorDescription;
    this.errorMessage = builder.errorMessage;
  }

  ErrorDetails(Parcel source) {
    // The boolean travels as an int: 1 for true and 0 for false. Any non-zero value reads back as
    // true.
    this.isRetriable = source.readInt() != 0;
    this.errorCode = source.readInt();
    // readString and writeString keep null, so a missing description or message round-trips as
    // null.
    this.errorDescription = source.readString();
    this.errorMessage = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isRetriable ? 1 : 0);
    dest.writeInt(errorCode);
    dest.writeString(errorDescription);
    dest.writeString(errorMessage);
  }

  /**
   * The static CREATOR field that Android's Parcelable contract requires for reading ErrorDetails
   * back out of a parcel.
   */
  public static final Parcelable.Creator<ErrorDetails> CREATOR =
      new Parcelable.Creator<ErrorDetails>() {
        @Override
        public ErrorDetails createFromParcel(Parcel source) {
          return new ErrorDetails(source);
        }

        @Override
        public ErrorDetails[] newArray(int size) {
          return new ErrorDetails[size];
        }
      };
}
