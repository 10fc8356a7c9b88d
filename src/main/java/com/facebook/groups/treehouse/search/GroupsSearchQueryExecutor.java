/*
 * Fetches group search results over GraphQL one page at a time. It keeps a cursor so that repeated
 * calls for the same query continue where the last page ended. Each request carries the term, an
 * icon size string, a fixed count of 10 and the stored cursor, and the success callback saves the
 * response's end cursor and the query. Because this state lives in the single shared instance, a
 * new query or a call to clearCursor makes the next fetch start again from the first page.
 * getInstance builds that instance lazily under a class lock.
 */
package com.facebook.groups.treehouse.search;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResults;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsModels$GroupsSearchQueryModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsSearchQueryExecutor {

  /**
   * Holds the pixel size of groups_item_icon_size as a decimal string; it is sent as the request's
   * icon size.
   */
  private final String pageSize;

  /**
   * Starts empty so the equals check in fetchSearchResults needs no null test; it is updated only
   * inside the success callback.
   */
  String lastQuery = "";
  /**
   * null asks the server for the first page.
   */
  String nextCursor;

  private final GraphQLQueryExecutor graphQLQueryExecutor;

  @Inject
  public GroupsSearchQueryExecutor(
      Resources resources,
      GraphQLQueryExecutor graphQLQueryExecutor) {
    this.graphQLQueryExecutor = graphQLQueryExecutor;
    pageSize = String.valueOf(resources.getDimensionPixelSize(R.dimen.groups_item_icon_size));
  }

  public final ListenableFuture<FetchGroupsSearchResultsInterfaces$GroupsSearchQuery>
    fetchSearchResults(
      final String query) {
    // A different term resets paging. For example, after a page of "cats", a call for "dogs" sends
    // no cursor, while another call for "cats" sends the saved end cursor and gets the next page.
    // Since lastQuery changes only when a response arrives, a call made before the previous one
    // finishes compares against the older query.
    if (!lastQuery.equals(query)) {
      nextCursor = null;
    }

    // Cache policy DEFAULT with a max age of 600 lets a cached response for the same term, size,
    // count and cursor be reused.
    final GraphQLRequest<FetchGroupsSearchResultsModels$GroupsSearchQueryModel> graphQLRequest =
        GraphQLRequest.create(
            FetchGroupsSearchResults.createQuery()
                .setSearchTerm(query)
                .setIconSize(pageSize)
                .setCount("10")
                .setAfterCursor(nextCursor))
        .setCachePolicy(GraphQLCachePolicy.DEFAULT)
        .setMaxAge(600L);

    return Futures.transform(graphQLQueryExecutor.execute(graphQLRequest),
        new Function<GraphQLResult<FetchGroupsSearchResultsModels$GroupsSearchQueryModel>,
            FetchGroupsSearchResultsInterfaces$GroupsSearchQuery>() {
          @Override
          public FetchGroupsSearchResultsInterfaces$GroupsSearchQuery apply(
              @Nullable GraphQLResult<FetchGroupsSearchResultsModels$GroupsSearchQueryModel>
              modelGraphQLResult) {
            // A null result throws NullPointerException, which makes the returned future fail
            // instead of yielding a value.
            Preconditions.checkNotNull(modelGraphQLResult);

            // The cursor is replaced only when the results, their page info and the end cursor are
            // all non-null; otherwise the earlier cursor is kept.
            if (modelGraphQLResult.getData().getSearchResults() != null
                && modelGraphQLResult.getData().getSearchResults().getPageInfo() != null
                && modelGraphQLResult.getData().getSearchResults().getPageInfo().getEndCursor() != null) {
              nextCursor = modelGraphQLResult.getData().getSearchResults().getPageInfo().getEndCursor();
            }
            lastQuery = query;


            return modelGraphQLResult.getData();
          }
        });
  }

  /**
   * Makes the next fetch start from the first page, even when the query is the same.
   */
  public final void clearCursor(){
    nextCursor = null;
  }
  private static volatile GroupsSearchQueryExecutor instance;
  public static GroupsSearchQueryExecutor getInstance(final @Nullable InjectorLike $ul_injector) {
    // Double-checked locking on the volatile field builds the instance only once; if it is still
    // unbuilt and the injector is null, null is returned.
    if (instance == null) {
      synchronized (GroupsSearchQueryExecutor.class) {
        if (instance == null) {
          if ($ul_injector != null) {
            // Saves the current scope, enters the singleton scope to build from the application
            // injector, and then both finally blocks undo this even if create throws.
            ScopeSet $ul_scopes = ScopeSet.get();
            byte $ul_whichScope = $ul_scopes.getCurrentScope();
            try {
              SingletonScope $ul_component = $ul_injector.getInstance(SingletonScope.class);
              InjectorThreadStack $ul_stack = $ul_component.enterScope();
              try {
                instance = create($ul_injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope($ul_stack);
              }
            } finally {
              $ul_scopes.restoreScope($ul_whichScope);
            }
          }
        }
      }
    }
    return instance;
  }

  private static GroupsSearchQueryExecutor create(final InjectorLike _showFactories_injector) {
    return new GroupsSearchQueryExecutor(
        ResourcesMethodAutoProvider.getResources(_showFactories_injector),
        GraphQLQueryExecutor.getInstance(_showFactories_injector));
  }
}
