/*
 * Has only public fields and no setters or build method, so callers assign street, zip and city
 * directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedAddressModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedAddressModel$Builder {
  public String street;
  public String zip;
  public SuggestEditsModels$CrowdsourcedAddressModel$CityModel city;
}
