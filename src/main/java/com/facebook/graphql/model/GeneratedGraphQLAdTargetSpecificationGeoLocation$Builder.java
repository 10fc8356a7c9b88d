/*
 * Carries seven nullable values, among them a location type and a bounding box, into
 * GraphQLAdTargetSpecificationGeoLocation: build hands this builder to that class's constructor.
 * Unset fields stay null. The checkState throws IllegalStateException unless this object is a
 * GraphQLAdTargetSpecificationGeoLocation$Builder, so the cast in build cannot fail.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdTargetSpecificationGeoLocation builder; only its subclass may be made. Callers set
 * the fields directly.
 */
public class GeneratedGraphQLAdTargetSpecificationGeoLocation$Builder {
  @Nullable public String countryCode;
  @Nullable public String key;
  @Nullable public GraphQLAdGeoLocationType locationType;
  @Nullable public String name;
  @Nullable public String regionKey;
  @Nullable public String type;
  @Nullable public GraphQLGeoRectangle boundingBox;

  public GeneratedGraphQLAdTargetSpecificationGeoLocation$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdTargetSpecificationGeoLocation$Builder);
  }

  public final GraphQLAdTargetSpecificationGeoLocation build() {
    return new GraphQLAdTargetSpecificationGeoLocation((GraphQLAdTargetSpecificationGeoLocation$Builder) this);
  }
}
