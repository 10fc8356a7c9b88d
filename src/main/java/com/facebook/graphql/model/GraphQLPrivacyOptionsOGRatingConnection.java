/*
 * A thin subclass that binds the GeneratedGraphQLPrivacyOptionsOGRatingConnection base to its JSON
 * deserializer and forwards the empty and Parcel constructors. It adds no fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PrivacyOptionsOGRatingConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPrivacyOptionsOGRatingConnectionDeserializer.class)
public class GraphQLPrivacyOptionsOGRatingConnection extends GeneratedGraphQLPrivacyOptionsOGRatingConnection {
  public GraphQLPrivacyOptionsOGRatingConnection() {
    super();
  }

  protected GraphQLPrivacyOptionsOGRatingConnection(Parcel parcel) {
    super(parcel);
  }
}
