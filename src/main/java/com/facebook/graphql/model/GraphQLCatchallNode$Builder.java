/*
 * Builder for catch-all nodes that starts either empty or seeded from a page's id, name and type;
 * its setters and build come from the generated builder.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * Builds CatchallNode models; every field setter is the generated builder's.
 */
public class GraphQLCatchallNode$Builder extends GeneratedGraphQLCatchallNode$Builder {
  public GraphQLCatchallNode$Builder() {
    super();
  }

  /**
   * Starts from a page, taking its id and name, typed as a Page.
   */
  public GraphQLCatchallNode$Builder(GraphQLPage page) {
    super();
    id = page.getId();
    name = page.getName();
    // The page's GraphQL type is wrapped in a new object type, so the node reports itself as the
    // page's kind.
    objectType = new GraphQLObjectType(page.getGraphQLType());
  }
}
