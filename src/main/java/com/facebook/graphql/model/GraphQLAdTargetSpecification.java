/*
 * Concrete ad targeting specification model; its empty, Parcel and builder constructors only
 * forward to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdTargetSpecification model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdTargetSpecificationDeserializer.class)
public class GraphQLAdTargetSpecification extends GeneratedGraphQLAdTargetSpecification {
  public GraphQLAdTargetSpecification() {
    super();
  }

  /**
   * Protected, so only this package and subclasses rebuild the model from a Parcel.
   */
  protected GraphQLAdTargetSpecification(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAdTargetSpecification(GraphQLAdTargetSpecification$Builder builder) {
    super(builder);
  }
}
