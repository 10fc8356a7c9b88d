/*
 * Concrete geo location model for ad targeting; its three constructors forward unchanged to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdTargetSpecificationGeoLocation model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdTargetSpecificationGeoLocationDeserializer.class)
public class GraphQLAdTargetSpecificationGeoLocation extends GeneratedGraphQLAdTargetSpecificationGeoLocation {
  public GraphQLAdTargetSpecificationGeoLocation() {
    super();
  }

  protected GraphQLAdTargetSpecificationGeoLocation(Parcel parcel) {
    super(parcel);
  }

  /**
   * Protected, so outside this package only subclasses can use it; the builder class sits in the
   * same package and can call it.
   */
  protected GraphQLAdTargetSpecificationGeoLocation(GraphQLAdTargetSpecificationGeoLocation$Builder builder) {
    super(builder);
  }
}
