/*
 * Concrete builder that adds nothing; its only constructor runs the generated parent's.
 */
package com.facebook.graphql.model;

/**
 * Builds StorySaveInfoItem models; every field setter is the generated builder's.
 */
public class GraphQLStorySaveInfoItem$Builder extends GeneratedGraphQLStorySaveInfoItem$Builder {
  public GraphQLStorySaveInfoItem$Builder() {
    super();
  }
}
