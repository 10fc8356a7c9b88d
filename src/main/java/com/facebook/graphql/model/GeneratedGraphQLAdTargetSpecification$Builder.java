/*
 * Holds the targeting fields, an age range, a gender list and two connection models, for chained
 * setting; build hands the builder to the GraphQLAdTargetSpecification constructor. The
 * constructor's checkState throws IllegalStateException unless this object is a
 * GraphQLAdTargetSpecification$Builder, which keeps the setter casts valid. No range check ties
 * minAge to maxAge, and both start at 0.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.google.common.collect.ImmutableList;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdTargetSpecification builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdTargetSpecification$Builder {

  @Nullable public int minAge;
  @Nullable public int maxAge;
  @Nullable public ImmutableList<GraphQLAdsTargetingGender> genders;
  @Nullable public GraphQLAdTargetSpecificationInterestsConnection interests;
  @Nullable public GraphQLAdTargetSpecificationGeoLocationsConnection geoLocations;
  public GeneratedGraphQLAdTargetSpecification$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdTargetSpecification$Builder);
  }

  public final GraphQLAdTargetSpecification$Builder setMinAge(@Nullable int minAge) {
    this.minAge = minAge;
    return (GraphQLAdTargetSpecification$Builder) this;
  }

  public final GraphQLAdTargetSpecification$Builder setMaxAge(@Nullable int maxAge) {
    this.maxAge = maxAge;
    return (GraphQLAdTargetSpecification$Builder) this;
  }

  /**
   * The list reference is stored as given. A null stays null here; the model's getGenders turns it
   * into an empty list on first read.
   */
  public final GraphQLAdTargetSpecification$Builder setGenders(@Nullable ImmutableList<GraphQLAdsTargetingGender> genders) {
    this.genders = genders;
    return (GraphQLAdTargetSpecification$Builder) this;
  }

  public final GraphQLAdTargetSpecification$Builder setInterests(@Nullable GraphQLAdTargetSpecificationInterestsConnection interests) {
    this.interests = interests;
    return (GraphQLAdTargetSpecification$Builder) this;
  }

  public final GraphQLAdTargetSpecification$Builder setGeoLocations(@Nullable GraphQLAdTargetSpecificationGeoLocationsConnection geoLocations) {
    this.geoLocations = geoLocations;
    return (GraphQLAdTargetSpecification$Builder) this;
  }

  public final GraphQLAdTargetSpecification build() {
    // Each call builds a new model from the current values; the two connection objects and the
    // gender list are shared by reference.
    return new GraphQLAdTargetSpecification((GraphQLAdTargetSpecification$Builder) this);
  }
}
