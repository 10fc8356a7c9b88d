/*
 * Concrete app-config model that Jackson reads through the deserializer its annotation names; its
 * empty and Parcel constructors only forward to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AndroidAppConfig model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAndroidAppConfigDeserializer.class)
public class GraphQLAndroidAppConfig extends GeneratedGraphQLAndroidAppConfig {
  public GraphQLAndroidAppConfig() {
    super();
  }

  protected GraphQLAndroidAppConfig(Parcel parcel) {
    super(parcel);
  }
}
