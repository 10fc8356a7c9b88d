/*
 * Concrete interest model decoded by the deserializer its annotation names; the empty, Parcel and
 * builder constructors pass straight to the generated base, which declares the id and name fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdTargetSpecificationInterest model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdTargetSpecificationInterestDeserializer.class)
public class GraphQLAdTargetSpecificationInterest extends GeneratedGraphQLAdTargetSpecificationInterest {
  public GraphQLAdTargetSpecificationInterest() {
    super();
  }

  protected GraphQLAdTargetSpecificationInterest(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAdTargetSpecificationInterest(GraphQLAdTargetSpecificationInterest$Builder builder) {
    super(builder);
  }
}
