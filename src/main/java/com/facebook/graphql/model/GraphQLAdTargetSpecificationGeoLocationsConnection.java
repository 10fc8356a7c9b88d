/*
 * Concrete connection model that Jackson reads through the deserializer named in its annotation;
 * its empty, Parcel and builder constructors only hand off to the generated base, which declares
 * the nodes field that deserializer maps by reflection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdTargetSpecificationGeoLocationsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdTargetSpecificationGeoLocationsConnectionDeserializer.class)
public class GraphQLAdTargetSpecificationGeoLocationsConnection extends GeneratedGraphQLAdTargetSpecificationGeoLocationsConnection {
  public GraphQLAdTargetSpecificationGeoLocationsConnection() {
    super();
  }

  protected GraphQLAdTargetSpecificationGeoLocationsConnection(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAdTargetSpecificationGeoLocationsConnection(GraphQLAdTargetSpecificationGeoLocationsConnection$Builder builder) {
    super(builder);
  }
}
