/*
 * Mutable holder for one pair of coordinates; both fields start at 0.0 until set, and build()
 * copies them into a LocationModel.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel$Builder {
  public double latitude;
  public double longitude;

  public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel build() {
    return new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel(this, (byte) 0);
  }
}
