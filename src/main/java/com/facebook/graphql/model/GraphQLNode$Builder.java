/*
 * Extends the generated node builder with a parent story attachment, which fromNode2 copies from
 * the source node after the generated fromNode call.
 */
package com.facebook.graphql.model;

public class GraphQLNode$Builder extends GeneratedGraphQLNode$Builder {
  public GraphQLStoryAttachment parentAttachment;

  public static GraphQLNode$Builder fromNode2(GraphQLNode graphQLNode) {
    GraphQLNode$Builder builder = GeneratedGraphQLNode$Builder.fromNode(graphQLNode);
    builder.parentAttachment = graphQLNode.getParentAttachment();
    return builder;
  }

  public GraphQLStoryAttachment getParentAttachment() {
    return parentAttachment;
  }
}
