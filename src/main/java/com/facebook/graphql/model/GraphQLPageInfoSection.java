/*
 * Gives the PageInfoSection model a concrete type tied to its JSON deserializer; its fields and
 * parcel reading come from GeneratedGraphQLPageInfoSection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageInfoSection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageInfoSectionDeserializer.class)
public class GraphQLPageInfoSection extends GeneratedGraphQLPageInfoSection {
  public GraphQLPageInfoSection() {
    super();
  }

  protected GraphQLPageInfoSection(Parcel parcel) {
    super(parcel);
  }
}
