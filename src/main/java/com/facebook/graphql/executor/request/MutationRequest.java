/*
 * Wraps a typed mutation string as a request whose cache policy is fixed to NETWORK_ONLY.
 */
package com.facebook.graphql.executor.request;

import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.query.TypedGraphQLMutationString;

/**
 * A GraphQL mutation: it always goes to the server and its answer is never cached.
 */
public class MutationRequest<T> extends GraphQLRequest<T> {
  public MutationRequest(TypedGraphQLMutationString<T> mutation) {
    super(mutation);
    // Assigned after super, so it replaces any policy the parent constructor set.
    this.cachePolicy = GraphQLCachePolicy.NETWORK_ONLY;
  }
}
