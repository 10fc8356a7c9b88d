package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the StorySaveInfoItem builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLStorySaveInfoItem$Builder {

  public GeneratedGraphQLStorySaveInfoItem$Builder() {
    Preconditions.checkState(this instanceof GraphQLStorySaveInfoItem$Builder);
  }

  public final GraphQLStorySaveInfoItem build() {
    return new GraphQLStorySaveInfoItem((GraphQLStorySaveInfoItem$Builder) this);
  }
}
