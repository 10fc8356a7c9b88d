/*
 * Contract for GraphQL models that a GraphQLModelVisitor can walk. Models also expose their
 * GraphQL object type, cloning and a map from GraphQL field names to JSON fields. acceptVisitor
 * only forwards to accept, so implementers supply accept alone.
 */
package com.facebook.graphql.visitor;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

import java.util.Map;

public interface GraphQLVisitableModel {
  void accept(GraphQLModelVisitor visitor);

  /**
   * Another name that models use for accept.
   */
  default void acceptVisitor(GraphQLModelVisitor visitor) {
    accept(visitor);
  }
  GraphQLObjectType$ObjectType getGraphQLType();
  Object clone() throws CloneNotSupportedException;
  Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap();
}
