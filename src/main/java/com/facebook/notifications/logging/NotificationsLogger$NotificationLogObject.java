/*
 * Parcelable wrapper for one int, the notification's tray position; CREATOR rebuilds it from a
 * parcel that writeToParcel filled.
 */
package com.facebook.notifications.logging;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a tray notification's actions carry for logging: its position in the tray, which is also
 * its id there (the story's id is its tag).
 */
public class NotificationsLogger$NotificationLogObject implements Parcelable {
  public static final Parcelable.Creator<NotificationsLogger$NotificationLogObject> CREATOR =
      new Parcelable.Creator<NotificationsLogger$NotificationLogObject>() {
        @Override
        public NotificationsLogger$NotificationLogObject createFromParcel(Parcel in) {
          // Reads the single int in the same order writeToParcel writes it; adding a field means
          // changing both together.
          return new NotificationsLogger$NotificationLogObject(in.readInt());
        }

        @Override
        public NotificationsLogger$NotificationLogObject[] newArray(int size) {
          return new NotificationsLogger$NotificationLogObject[size];
        }
      };

  private final int position;

  public NotificationsLogger$NotificationLogObject(int position) {
    this.position = position;
  }

  /** The notification's position in the tray. */
  public final int getPosition() {
    return position;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(position);
  }
}
