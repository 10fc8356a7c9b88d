/*
 * The concrete PrivacyOption model. Its JSON, Parcel and builder constructors all delegate to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PrivacyOption model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPrivacyOptionDeserializer.class)
public class GraphQLPrivacyOption extends GeneratedGraphQLPrivacyOption {
  public GraphQLPrivacyOption() {
    super();
  }

  protected GraphQLPrivacyOption(Parcel parcel) {
    super(parcel);
  }

  /**
   * GraphQLPrivacyOption$Builder feeds this constructor through the generated base.
   */
  protected GraphQLPrivacyOption(GraphQLPrivacyOption$Builder builder) {
    super(builder);
  }
}
