package com.facebook.graphql.visitor;

/**
 * Marks a GraphQL model that is a node of its own (it has an id), as opposed to a value nested in
 * another model.
 */
public interface GraphQLPersistableNode {
  /**
   * The id under which the node is kept.
   */
  String getPrimaryKey();
}
