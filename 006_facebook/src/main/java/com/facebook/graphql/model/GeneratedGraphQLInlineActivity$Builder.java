package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the InlineActivity builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLInlineActivity$Builder {
  @Nullable public String id;

  public GeneratedGraphQLInlineActivity$Builder() {
    Preconditions.checkState(this instanceof GraphQLInlineActivity$Builder);
  }

  public final GraphQLInlineActivity$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLInlineActivity$Builder) this;
  }

  public final GraphQLInlineActivity build() {
    return new GraphQLInlineActivity((GraphQLInlineActivity$Builder) this);
  }
}
