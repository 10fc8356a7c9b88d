/*
 * Immutable latitude, longitude and fix time, made through a Builder where the time is optional.
 * It converts back to a platform Location. Equality and hashing use only the coordinates.
 */
package com.facebook.location;

import android.location.Location;

/**
 * A fixed point on the map (latitude and longitude in degrees), with the time of the fix (ms since
 * the epoch; 0 when unknown), that can be handed between threads.
 */
public class ImmutableLocation {
  private final double latitude;
  private final double longitude;
  private final long time;

  ImmutableLocation(double latitude, double longitude, long time) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.time = time;
  }

  public static Builder newBuilder(double latitude, double longitude) {
    return new Builder(latitude, longitude);
  }

  public final double getLatitude() {
    return latitude;
  }

  public final double getLongitude() {
    return longitude;
  }

  /** The point as a platform Location. */
  public final Location toLocation() {
    // The platform Location is created with an empty provider name.
    Location location = new Location("");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // The time is 0 when the builder's setTime was never called.
    location.setTime(time);
    return location;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ImmutableLocation)) {
      return false;
    }
    ImmutableLocation that = (ImmutableLocation) other;
    // The time is ignored, so two fixes at the same point taken at different times are equal. The
    // comparison is exact, with no tolerance.
    return latitude == that.latitude && longitude == that.longitude;
  }

  @Override
  public int hashCode() {
    // Combines the two coordinate hashes as 31 times the latitude hash plus the longitude hash.
    // Like equals, it leaves out the time.
    return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
  }

  public static class Builder {
    private final double latitude;
    private final double longitude;
    /**
     * Stays 0 unless setTime is called.
     */
    private long time;

    Builder(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public final Builder setTime(long time) {
      this.time = time;
      return this;
    }

    public final ImmutableLocation build() {
      return new ImmutableLocation(latitude, longitude, time);
    }
  }
}
