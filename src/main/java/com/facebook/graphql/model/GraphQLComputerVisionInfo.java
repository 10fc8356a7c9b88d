/*
 * Gives the generated ComputerVisionInfo base a concrete class and ties JSON reading to its own
 * deserializer through the annotation.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ComputerVisionInfo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLComputerVisionInfoDeserializer.class)
public class GraphQLComputerVisionInfo extends GeneratedGraphQLComputerVisionInfo {
  public GraphQLComputerVisionInfo() {
    super();
  }

  /**
   * Passes the parcel straight to the base.
   */
  protected GraphQLComputerVisionInfo(Parcel parcel) {
    super(parcel);
  }
}
