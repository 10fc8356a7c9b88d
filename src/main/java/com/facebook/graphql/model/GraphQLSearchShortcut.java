/*
 * Concrete search shortcut model exposing only its generated base's default and parcel
 * constructors; JSON goes through the deserializer in its annotation.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SearchShortcut model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSearchShortcutDeserializer.class)
public class GraphQLSearchShortcut extends GeneratedGraphQLSearchShortcut {
  public GraphQLSearchShortcut() {
    super();
  }

  protected GraphQLSearchShortcut(Parcel parcel) {
    super(parcel);
  }
}
