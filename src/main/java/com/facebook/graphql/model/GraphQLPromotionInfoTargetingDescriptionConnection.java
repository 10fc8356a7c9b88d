/*
 * Concrete connection model that adds nothing to its generated base: both constructors forward to
 * it, and the annotation routes JSON reading to the matching deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PromotionInfoTargetingDescriptionConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPromotionInfoTargetingDescriptionConnectionDeserializer.class)
public class GraphQLPromotionInfoTargetingDescriptionConnection extends GeneratedGraphQLPromotionInfoTargetingDescriptionConnection {
  public GraphQLPromotionInfoTargetingDescriptionConnection() {
    super();
  }

  /**
   * Rebuilds the model from a Parcel; the base reads every field.
   */
  protected GraphQLPromotionInfoTargetingDescriptionConnection(Parcel parcel) {
    super(parcel);
  }
}
