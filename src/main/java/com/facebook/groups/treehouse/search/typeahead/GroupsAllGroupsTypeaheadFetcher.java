/*
 * Runs a server search for group results and keeps the last query, callback and executor so that
 * fetchMore can repeat that request without being given them again. Each fetch transforms the
 * query executor's future with GroupsAllGroupsTypeaheadFetcher$1 and then posts the outcome to the
 * caller's callback on the caller's executor.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.groups.treehouse.search.GroupsSearchQueryExecutor;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Searches all groups on the server, a page at a time: fetching the same text again gives the
 * next page. Results go to the callback on the given executor.
 */
public class GroupsAllGroupsTypeaheadFetcher {
  private final GroupsSearchQueryExecutor queryExecutor;
  /**
   * The three fields are written together by each fetch and read only by fetchMore, so fetchMore
   * always repeats the most recent request; lastCallback stays null until the first fetch.
   */
  private String lastQuery;
  private FutureCallback<ImmutableList<GroupsSearchResult>> lastCallback;
  private Executor lastExecutor;

  @Inject
  public GroupsAllGroupsTypeaheadFetcher(GroupsSearchQueryExecutor queryExecutor) {
    this.queryExecutor = queryExecutor;
  }

  public static GroupsAllGroupsTypeaheadFetcher getInstance(InjectorLike injector) {
    return new GroupsAllGroupsTypeaheadFetcher(GroupsSearchQueryExecutor.getInstance(injector));
  }

  public final void fetch(
      String query, FutureCallback<ImmutableList<GroupsSearchResult>> callback, Executor executor) {
    lastQuery = query;
    lastCallback = callback;
    lastExecutor = executor;
    Futures.addCallback(
        Futures.transform(
            queryExecutor.fetchSearchResults(query),
            new GroupsAllGroupsTypeaheadFetcher$1(this),
            MoreExecutors.directExecutor()),
        callback,
        executor);
  }

  /** Fetches the next page for the last text; nothing before a first fetch. */
  public final void fetchMore() {
    if (lastCallback != null) {
      fetch(lastQuery, lastCallback, lastExecutor);
    }
  }
}
