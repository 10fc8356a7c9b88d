package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the ActivityTemplateToken builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLActivityTemplateToken$Builder {

  public GeneratedGraphQLActivityTemplateToken$Builder() {
    Preconditions.checkState(this instanceof GraphQLActivityTemplateToken$Builder);
  }

  public final GraphQLActivityTemplateToken build() {
    return new GraphQLActivityTemplateToken((GraphQLActivityTemplateToken$Builder) this);
  }
}
