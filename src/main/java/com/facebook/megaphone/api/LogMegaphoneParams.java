/*
 * Carries the megaphone id and the event string across a Parcel so they can travel inside an
 * operation bundle.
 */
package com.facebook.megaphone.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of LogMegaphoneMethod, handed through the operation bundle: the megaphone and what
 * the viewer did with it.
 */
public class LogMegaphoneParams implements Parcelable {
  public static final Parcelable.Creator<LogMegaphoneParams> CREATOR =
      new Parcelable.Creator<LogMegaphoneParams>() {
        @Override
        public LogMegaphoneParams createFromParcel(Parcel in) {
          // Reads the id and then the event, the same order writeToParcel writes them; swapping
          // the order on either side would swap the two fields.
          return new LogMegaphoneParams(in.readString(), in.readString());
        }

        @Override
        public LogMegaphoneParams[] newArray(int size) {
          return new LogMegaphoneParams[size];
        }
      };

  public final String megaphoneId;
  public final String event;

  public LogMegaphoneParams(String megaphoneId, String event) {
    this.megaphoneId = megaphoneId;
    this.event = event;
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(megaphoneId);
    dest.writeString(event);
  }
}
