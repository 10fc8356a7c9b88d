/*
 * Concrete InlineActivity model whose no-argument, Parcel and builder constructors all forward to
 * the generated base, which holds every field; Jackson reads it through
 * GraphQLInlineActivityDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete InlineActivity model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLInlineActivityDeserializer.class)
public class GraphQLInlineActivity extends GeneratedGraphQLInlineActivity {
  public GraphQLInlineActivity() {
    super();
  }

  protected GraphQLInlineActivity(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLInlineActivity(GraphQLInlineActivity$Builder builder) {
    super(builder);
  }
}
