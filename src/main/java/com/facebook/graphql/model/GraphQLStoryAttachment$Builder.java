/*
 * Extends the generated StoryAttachment builder with the isMediaLocal flag, which
 * GraphQLStoryAttachment's builder constructor copies; setIsMediaLocal returns the builder for
 * chaining.
 */
package com.facebook.graphql.model;

/**
 * Builds StoryAttachment models; the field setters are the generated builder's, plus whether the
 * media is still local.
 */
public class GraphQLStoryAttachment$Builder extends GeneratedGraphQLStoryAttachment$Builder {
  boolean isMediaLocal;

  public GraphQLStoryAttachment$Builder() {
    super();
  }

  public final GraphQLStoryAttachment$Builder setIsMediaLocal(boolean isMediaLocal) {
    this.isMediaLocal = isMediaLocal;
    return this;
  }
}
