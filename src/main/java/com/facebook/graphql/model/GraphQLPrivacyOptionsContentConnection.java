/*
 * A thin subclass with no fields of its own. The annotation binds the Generated base to its JSON
 * deserializer, and each of the three ways of making one (empty, from a Parcel, from this
 * package's builder) passes straight to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PrivacyOptionsContentConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPrivacyOptionsContentConnectionDeserializer.class)
public class GraphQLPrivacyOptionsContentConnection extends GeneratedGraphQLPrivacyOptionsContentConnection {
  public GraphQLPrivacyOptionsContentConnection() {
    super();
  }

  /**
   * Adds nothing to the Parcel read, so the order of fields in the Parcel is wholly the base's.
   */
  protected GraphQLPrivacyOptionsContentConnection(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLPrivacyOptionsContentConnection(GraphQLPrivacyOptionsContentConnection$Builder builder) {
    super(builder);
  }
}
