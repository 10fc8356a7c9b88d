/*
 * Concrete interests connection that Jackson decodes with the deserializer its annotation names;
 * each of its empty, Parcel and builder constructors forwards to the generated base, where the
 * nodes field that deserializer binds is declared.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdTargetSpecificationInterestsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdTargetSpecificationInterestsConnectionDeserializer.class)
public class GraphQLAdTargetSpecificationInterestsConnection extends GeneratedGraphQLAdTargetSpecificationInterestsConnection {
  public GraphQLAdTargetSpecificationInterestsConnection() {
    super();
  }

  protected GraphQLAdTargetSpecificationInterestsConnection(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAdTargetSpecificationInterestsConnection(GraphQLAdTargetSpecificationInterestsConnection$Builder builder) {
    super(builder);
  }
}
