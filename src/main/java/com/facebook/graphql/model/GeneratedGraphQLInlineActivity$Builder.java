/*
 * Collects id, icon, activity and object values for an InlineActivity and then builds it. Each
 * setter accepts null, stores the value in a public field and returns the subclass type, so calls
 * can be chained. build passes the builder itself to the GraphQLInlineActivity constructor.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the InlineActivity builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLInlineActivity$Builder {
  @Nullable public String id;

  @Nullable public GraphQLTaggableActivityIcon taggableActivityIcon;
  @Nullable public GraphQLTaggableActivity taggableActivity;
  @Nullable public GraphQLNode object;
  public GeneratedGraphQLInlineActivity$Builder() {
    // Throws IllegalStateException unless this object is a GraphQLInlineActivity$Builder, which
    // makes the casts in the setters and in build always hold.
    Preconditions.checkState(this instanceof GraphQLInlineActivity$Builder);
  }

  /**
   * No check is made for null or empty values; whatever is passed in is stored as it is.
   */
  public final GraphQLInlineActivity$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLInlineActivity$Builder) this;
  }

  public final GraphQLInlineActivity$Builder setTaggableActivityIcon(@Nullable GraphQLTaggableActivityIcon taggableActivityIcon) {
    this.taggableActivityIcon = taggableActivityIcon;
    return (GraphQLInlineActivity$Builder) this;
  }

  public final GraphQLInlineActivity$Builder setTaggableActivity(@Nullable GraphQLTaggableActivity taggableActivity) {
    this.taggableActivity = taggableActivity;
    return (GraphQLInlineActivity$Builder) this;
  }

  public final GraphQLInlineActivity$Builder setObject(@Nullable GraphQLNode object) {
    this.object = object;
    return (GraphQLInlineActivity$Builder) this;
  }

  /**
   * Does no validation, so any field left unset reaches the constructor as null.
   */
  public final GraphQLInlineActivity build() {
    return new GraphQLInlineActivity((GraphQLInlineActivity$Builder) this);
  }
}
