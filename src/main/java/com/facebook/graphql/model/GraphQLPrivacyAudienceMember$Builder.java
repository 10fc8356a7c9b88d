/*
 * Collects the id, name and object type of one privacy audience member and hands itself to the
 * model's builder constructor. It does no checks, and every field may stay null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

/**
 * Builds a member of a custom privacy audience: a person or a friend list the viewer picked.
 */
public class GraphQLPrivacyAudienceMember$Builder {
  /**
   * Package-private so model code in the same package can read them during construction.
   */
  @Nullable String id;
  @Nullable String name;
  @Nullable GraphQLObjectType objectType;

  public final GraphQLPrivacyAudienceMember$Builder setId(@Nullable String id) {
    this.id = id;
    return this;
  }

  public final GraphQLPrivacyAudienceMember$Builder setName(@Nullable String name) {
    this.name = name;
    return this;
  }

  public final GraphQLPrivacyAudienceMember$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  /**
   * Each call makes a new model from the current values, so one builder can be changed and built
   * again.
   */
  public final GraphQLPrivacyAudienceMember build() {
    return new GraphQLPrivacyAudienceMember(this);
  }
}
