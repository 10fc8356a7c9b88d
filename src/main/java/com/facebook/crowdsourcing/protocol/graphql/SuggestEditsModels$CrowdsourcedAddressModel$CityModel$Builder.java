/*
 * Mutable holder for a city's id, location, name and url; set the public fields, then call build()
 * to create an immutable CityModel from their current values.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import javax.annotation.Nullable;

public final class SuggestEditsModels$CrowdsourcedAddressModel$CityModel$Builder {
  @Nullable public String id;
  @Nullable public SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel location;
  @Nullable public String name;
  @Nullable public String url;

  public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel build() {
    return new SuggestEditsModels$CrowdsourcedAddressModel$CityModel(this, (byte) 0);
  }
}
