/*
 * The concrete PrivacyAudienceMember model. Its three constructors, empty for JSON, Parcel and
 * builder, all delegate to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PrivacyAudienceMember model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPrivacyAudienceMemberDeserializer.class)
public class GraphQLPrivacyAudienceMember extends GeneratedGraphQLPrivacyAudienceMember {
  public GraphQLPrivacyAudienceMember() {
    super();
  }

  protected GraphQLPrivacyAudienceMember(Parcel parcel) {
    super(parcel);
  }

  /**
   * GraphQLPrivacyAudienceMember$Builder.build is what reaches this constructor.
   */
  protected GraphQLPrivacyAudienceMember(GraphQLPrivacyAudienceMember$Builder builder) {
    super(builder);
  }
}
