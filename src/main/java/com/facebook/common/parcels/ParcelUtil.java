/*
 * Static helpers that must be used as a pair; readBool returns true for any non-zero int, so only
 * 0 reads as false.
 */
package com.facebook.common.parcels;

import android.os.Parcel;

/**
 * Reads and writes values that Parcel has no method for; a boolean travels as one int, 1 or 0.
 */
public final class ParcelUtil {
  private ParcelUtil() {
  }

  public static void writeBool(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static boolean readBool(Parcel parcel) {
    return parcel.readInt() != 0;
  }
}
