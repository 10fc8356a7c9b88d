/*
 * Collects a token position and a type in public fields; the position is 0 and the type null
 * unless set. The setters chain, and build passes the builder to the GraphQLActivityTemplateToken
 * constructor.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;


import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the ActivityTemplateToken builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLActivityTemplateToken$Builder {
  public int tokenPosition;
  @Nullable public GraphQLActivityTemplateTokenType tokenType;

  public GeneratedGraphQLActivityTemplateToken$Builder() {
    // Fails with IllegalStateException when this class is instantiated directly. That check is
    // what lets every setter and build cast this to the subclass.
    Preconditions.checkState(this instanceof GraphQLActivityTemplateToken$Builder);
  }

  public final GraphQLActivityTemplateToken$Builder setTokenPosition(int tokenPosition) {
    this.tokenPosition = tokenPosition;
    return (GraphQLActivityTemplateToken$Builder) this;
  }

  public final GraphQLActivityTemplateToken$Builder setTokenType(@Nullable GraphQLActivityTemplateTokenType tokenType) {
    this.tokenType = tokenType;
    return (GraphQLActivityTemplateToken$Builder) this;
  }

  /**
   * Each call makes a new token from the builder's current field values.
   */
  public final GraphQLActivityTemplateToken build() {
    return new GraphQLActivityTemplateToken((GraphQLActivityTemplateToken$Builder) this);
  }
}
