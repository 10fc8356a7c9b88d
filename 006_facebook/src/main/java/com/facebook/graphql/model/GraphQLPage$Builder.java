package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builder of GraphQLPage. Besides the generated fields it holds the image that the built page
 * keeps as its low resolution profile picture.
 */
public class GraphQLPage$Builder extends GeneratedGraphQLPage$Builder {
  @Nullable
  public GraphQLImage imageHigh;
}
