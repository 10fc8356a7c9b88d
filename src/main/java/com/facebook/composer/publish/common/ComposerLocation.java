/*
 * An immutable snapshot of an Android Location. fromLocation copies the four values once, so later
 * changes to the Location do not reach it.
 */
package com.facebook.composer.publish.common;

import android.location.Location;

/**
 * Where the device was while the user wrote the post: its coordinates, how accurate the fix is
 * (meters) and when it was taken (ms since the epoch).
 */
public class ComposerLocation {
  public final double latitude;
  public final double longitude;
  public final float accuracy;
  public final long time;

  public ComposerLocation(double latitude, double longitude, float accuracy, long time) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.time = time;
  }

  /**
   * The Location must be non-null, since all four values are read from it immediately.
   */
  public static ComposerLocation fromLocation(Location location) {
    return new ComposerLocation(location.getLatitude(), location.getLongitude(),
        location.getAccuracy(), location.getTime());
  }
}
