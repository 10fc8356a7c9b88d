package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the Interval builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLInterval$Builder {

  public GeneratedGraphQLInterval$Builder() {
    Preconditions.checkState(this instanceof GraphQLInterval$Builder);
  }

  public final GraphQLInterval build() {
    return new GraphQLInterval((GraphQLInterval$Builder) this);
  }
}
