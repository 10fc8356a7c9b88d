/*
 * Key for one city search, used to cache results, so equality and hashing both use the query text
 * plus the location reduced to its coordinates.
 */
package com.facebook.places.create.citypicker;

import android.location.Location;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

/** One city search: the typed text, and the location that the results are ranked around. */
public class FetchCityParam {
  final String query;
  @Nullable final Location location;

  public FetchCityParam(String query, @Nullable Location location) {
    this.query = query;
    this.location = location;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof FetchCityParam)) {
      return false;
    }
    FetchCityParam param = (FetchCityParam) other;
    // query must be non-null, because equals calls query.equals directly.
    return query.equals(param.query) && Objects.equal(latitudeLongitude(), param.latitudeLongitude());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(query, latitudeLongitude());
  }

  @Nullable
  private String latitudeLongitude() {
    // Other Location data, such as time or accuracy, is ignored, so two fixes at the same point
    // give equal params; with no location this returns null, which equals only another null.
    return location == null ? null : location.getLatitude() + "," + location.getLongitude();
  }
}
