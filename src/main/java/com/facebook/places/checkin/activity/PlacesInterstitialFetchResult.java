/*
 * Carries one int from a server fetch through Android's Parcel mechanism, written and read back as
 * a single int.
 */
package com.facebook.places.checkin.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the server says about the place-picker introduction: whether the viewer has checked in
 * before (nonzero: yes).
 */
public class PlacesInterstitialFetchResult implements Parcelable {
  /**
   * Rebuilds a result by reading back the one int that writeToParcel wrote; if a field is added,
   * the read and write orders must stay in step.
   */
  public static final Parcelable.Creator<PlacesInterstitialFetchResult> CREATOR =
      new Parcelable.Creator<PlacesInterstitialFetchResult>() {
        @Override
        public PlacesInterstitialFetchResult createFromParcel(Parcel parcel) {
          return new PlacesInterstitialFetchResult(parcel.readInt());
        }

        @Override
        public PlacesInterstitialFetchResult[] newArray(int size) {
          return new PlacesInterstitialFetchResult[size];
        }
      };

  public final int hasCheckin;

  public PlacesInterstitialFetchResult(int hasCheckin) {
    this.hasCheckin = hasCheckin;
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so there are no content flags to report.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(hasCheckin);
  }
}
