/*
 * Adds two things to a GraphQlQueryString: the class its result is read into, and a flag that
 * tells mutations from plain queries. Both are set once in the constructor and exposed only
 * through final getters.
 */
package com.facebook.graphql.query;

import java.util.Set;

/**
 * A query whose result is read as the given model class.
 */
public class TypedGraphQlQueryString<T> extends GraphQlQueryString {
  private final Class<T> resultClass;
  private final boolean isMutation;

  public TypedGraphQlQueryString(Class<T> resultClass, boolean isMutation, String name, String query, String hash, String persistedId, Set<String> refParamNames, String[] paramNames) {
    super(name, query, hash, persistedId, refParamNames, paramNames);
    this.resultClass = resultClass;
    this.isMutation = isMutation;
  }

  public final Class<T> getResultClass() {
    return resultClass;
  }

  public final boolean isMutation() {
    return isMutation;
  }
}
