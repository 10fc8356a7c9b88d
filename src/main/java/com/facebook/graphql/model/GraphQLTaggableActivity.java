/*
 * Adds no fields: the default, Parcel and builder constructors all forward to
 * GeneratedGraphQLTaggableActivity, and the annotation routes JSON to
 * GraphQLTaggableActivityDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivity model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivityDeserializer.class)
public class GraphQLTaggableActivity extends GeneratedGraphQLTaggableActivity {
  public GraphQLTaggableActivity() {
    super();
  }

  protected GraphQLTaggableActivity(Parcel parcel) {
    super(parcel);
  }

  /**
   * Reached from GraphQLTaggableActivity$Builder.build.
   */
  protected GraphQLTaggableActivity(GraphQLTaggableActivity$Builder builder) {
    super(builder);
  }
}
