/*
 * Concrete LifeEventUnit model whose no-argument, Parcel and builder constructors forward to the
 * generated base that holds every field; JSON goes through GraphQLLifeEventUnitDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete LifeEventUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLLifeEventUnitDeserializer.class)
public class GraphQLLifeEventUnit extends GeneratedGraphQLLifeEventUnit {
  public GraphQLLifeEventUnit() {
    super();
  }

  protected GraphQLLifeEventUnit(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLLifeEventUnit(GraphQLLifeEventUnit$Builder builder) {
    super(builder);
  }
}
