/*
 * Fetches the bootstrap entities through the GraphQL query executor and maps the result to a flat
 * list of edges. Futures.transform attaches the mapping, so load returns at once; the list arrives
 * when the query future completes, and a failed query fails the returned future without reaching
 * the mapping.
 */
package com.facebook.search.bootstrap.common.loader;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.InjectorLike;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQL;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches the viewer's bootstrap entities from the server, as the edges that the in-memory index
 * is built from.
 */
public class BootstrapEntitiesLoader {
  private final GraphQLQueryExecutor queryExecutor;

  @Inject
  public BootstrapEntitiesLoader(GraphQLQueryExecutor queryExecutor) {
    this.queryExecutor = queryExecutor;
  }

  /**
   * Starts the fetch; the future holds the edges, empty when the viewer has no bootstrap entities.
   */
  public ListenableFuture<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>> load() {
    // The mapping runs on the direct executor, that is on whichever thread completes the query
    // future, so it should stay cheap; here it only checks for null and copies.
    return Futures.transform(
        queryExecutor.execute(
            GraphQLRequest.create(FetchBootstrapEntitiesGraphQL.getFetchBootstrapEntitiesQuery())),
        new Function<GraphQLResult<FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel>,
            ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>>() {
          @Override
          public ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> apply(
              @Nullable GraphQLResult<FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel> result) {
            // A missing level anywhere along result, data, bootstrap entities and edges gives an
            // empty list instead of a NullPointerException, so the mapping never returns null.
            if (result == null
                || result.getData() == null
                || result.getData().getBootstrapEntities() == null
                || result.getData().getBootstrapEntities().getEdges() == null) {
              return ImmutableList.of();
            }
            // The result is an ImmutableList, so callers cannot change the edges they get.
            return ImmutableList.<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>copyOf(
                result.getData().getBootstrapEntities().getEdges());
          }
        },
        MoreExecutors.directExecutor());
  }

  private static BootstrapEntitiesLoader createInstance(InjectorLike injector) {
    return new BootstrapEntitiesLoader(GraphQLQueryExecutor.getInstance(injector));
  }

  /**
   * Not cached: every call builds a new loader around the executor obtained from the injector.
   */
  public static BootstrapEntitiesLoader getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
