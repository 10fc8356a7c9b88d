/*
 * Gathers the eight AdGeoLocation fields through chained setters: key, name, country code,
 * location type, region, region key and two support flags. build then passes the builder to the
 * GraphQLAdGeoLocation constructor, which copies each field. The constructor's checkState throws
 * IllegalStateException unless this object is a GraphQLAdGeoLocation$Builder, so the cast returned
 * by every setter cannot fail. Nothing is checked: unset strings and the type stay null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdGeoLocation builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdGeoLocation$Builder {
  @Nullable public String key;
  @Nullable public String name;

  @Nullable public String countryCode;
  @Nullable public GraphQLAdGeoLocationType locationType;
  @Nullable public String region;
  @Nullable public String regionKey;
  /**
   * Primitive flags default to false, so a location built without setSupportsCity or
   * setSupportsRegion reports neither.
   */
  public boolean supportsCity;
  public boolean supportsRegion;
  public GeneratedGraphQLAdGeoLocation$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdGeoLocation$Builder);
  }

  public final GraphQLAdGeoLocation$Builder setKey(@Nullable String key) {
    this.key = key;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setName(@Nullable String name) {
    this.name = name;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setCountryCode(@Nullable String countryCode) {
    this.countryCode = countryCode;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  /**
   * A null type is kept as null; the model's pack then leaves the type slot unwritten.
   */
  public final GraphQLAdGeoLocation$Builder setLocationType(@Nullable GraphQLAdGeoLocationType locationType) {
    this.locationType = locationType;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setRegion(@Nullable String region) {
    this.region = region;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setRegionKey(@Nullable String regionKey) {
    this.regionKey = regionKey;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setSupportsCity(boolean supportsCity) {
    this.supportsCity = supportsCity;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setSupportsRegion(boolean supportsRegion) {
    this.supportsRegion = supportsRegion;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation build() {
    // The builder is not reset, so later setters and another build make a second object without
    // changing the first.
    return new GraphQLAdGeoLocation((GraphQLAdGeoLocation$Builder) this);
  }
}
