/*
 * Collects a template string and a token list through chained setters; build then hands the
 * builder to the model's builder constructor, which copies both fields by reference.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the TaggableActivityPreviewTemplate builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLTaggableActivityPreviewTemplate$Builder {
  @Nullable public ImmutableList<GraphQLActivityTemplateToken> templateTokens;
  @Nullable public String templateString;

  public GeneratedGraphQLTaggableActivityPreviewTemplate$Builder() {
    // Throws IllegalStateException when this exact class is instantiated directly, so the casts in
    // the setters and in build cannot fail.
    Preconditions.checkState(this instanceof GraphQLTaggableActivityPreviewTemplate$Builder);
  }

  public final GraphQLTaggableActivityPreviewTemplate$Builder setTemplateString(@Nullable String templateString) {
    this.templateString = templateString;
    return (GraphQLTaggableActivityPreviewTemplate$Builder) this;
  }

  public final GraphQLTaggableActivityPreviewTemplate$Builder setTemplateTokens(@Nullable ImmutableList<GraphQLActivityTemplateToken> templateTokens) {
    this.templateTokens = templateTokens;
    return (GraphQLTaggableActivityPreviewTemplate$Builder) this;
  }

  public final GraphQLTaggableActivityPreviewTemplate build() {
    // Each call makes a new model, but every model built from one builder shares the same token
    // list instance.
    return new GraphQLTaggableActivityPreviewTemplate((GraphQLTaggableActivityPreviewTemplate$Builder) this);
  }
}
