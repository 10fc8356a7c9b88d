/*
 * Marks a typed query as a mutation: the constructor forwards every argument unchanged and fixes
 * the isMutation flag to true.
 */
package com.facebook.graphql.query;

import java.util.Set;

/**
 * A mutation whose response is read as the given model class.
 */
public class TypedGraphQLMutationString<T> extends TypedGraphQlQueryString<T> {
  public TypedGraphQLMutationString(Class<T> resultClass, String name, String query, String hash, String persistedId, Set<String> refParamNames, String[] paramNames) {
    super(resultClass, true, name, query, hash, persistedId, refParamNames, paramNames);
  }
}
